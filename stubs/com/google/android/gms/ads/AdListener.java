// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// Ads never load: every load reports a no-fill error on the main thread, so callers go on as without an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    /** Also tells the older form below, which screens of older versions still override. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }

    /** The older form of the failure callback, with the error code only. */
    public void onAdFailedToLoad(int errorCode) {}

    public void onAdImpression() {}

    /** Older callback: the user left the app from the ad. */
    public void onAdLeftApplication() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
