// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// Ads never load: every load reports a no-fill error on the main thread, so callers go on as without an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        // Nothing to set up: no ad is ever served.
    }

    /** The older form, with the app id. */
    public static void initialize(Context context, String applicationId) {}
}
