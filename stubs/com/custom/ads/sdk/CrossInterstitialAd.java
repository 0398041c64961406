// Stand-in for the maker's ads SDK (com.custom.ads.sdk), which is not served here:
// the cross-promotion interstitial it would fetch.
package com.custom.ads.sdk;

public class CrossInterstitialAd {
    public String image;
    public String url;
}
