// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// Ads never load: every load reports a no-fill error on the main thread, so callers go on as without an ad.
// The older interstitial API (before com.google.android.gms.ads.interstitial), used by screens of older versions.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {}

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports no fill to whichever listener is set when the result arrives. */
    public void loadAd(AdRequest adRequest) {
        LoadAdError.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Never true: no ad loads here. */
    public boolean isLoaded() {
        return false;
    }

    /**
     * False even before the posted result arrives.
     */
    public boolean isLoading() {
        return false;
    }

    /**
     * Shows nothing, since no ad is ever loaded.
     */
    public void show() {}
}
