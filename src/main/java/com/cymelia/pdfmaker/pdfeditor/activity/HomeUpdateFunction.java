/*
 * Kotlin one-argument function that serves two HomeActivity update-info callbacks and a
 * PremiumNewActivity action, chosen by type. It returns Unit, as Kotlin callers expect.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class HomeUpdateFunction implements kotlin.jvm.functions.Function1 {
    public final int type;
    /**
     * Typed as AppCompatActivity so either activity fits. Types 0 and 1 cast it to HomeActivity
     * and any other type casts it to PremiumNewActivity, failing with ClassCastException on a
     * mismatch.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public HomeUpdateFunction(androidx.appcompat.app.AppCompatActivity baseActivity, int i6) {
        this.type = i6;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // obj must be an AppUpdateInfo; cases 0 and 1 differ only in which HomeActivity
                // handler receives it.
                HomeActivity.onFirstUpdateInfo((HomeActivity) this.activity, (AppUpdateInfo) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                HomeActivity.onSecondUpdateInfo((HomeActivity) this.activity, (AppUpdateInfo) obj);
                return kotlin.Unit.INSTANCE;
            default:
                // obj is the back-press callback the handler was registered as.
                PremiumNewActivity.showCloseInterstitial((PremiumNewActivity) this.activity);
                return kotlin.Unit.INSTANCE;
        }
    }
}
