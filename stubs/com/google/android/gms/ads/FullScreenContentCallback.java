// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// Ads never load: every load reports a no-fill error on the main thread, so callers go on as without an ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
