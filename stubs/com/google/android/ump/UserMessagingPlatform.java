// Stand-in for the User Messaging Platform (com.google.android.ump), which is not served here.
// It reports that no consent is required: updates succeed, no form is shown, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        // The context goes unused; every caller shares this one object.
        return CONSENT_INFORMATION;
    }

    /** No form is required: the listener hears at once, on the main thread, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
