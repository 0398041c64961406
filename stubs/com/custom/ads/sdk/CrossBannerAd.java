// Stand-in for the maker's ads SDK (com.custom.ads.sdk), which is not served here:
// the cross-promotion banner it would fetch.
package com.custom.ads.sdk;

public class CrossBannerAd {
    public String image;
}
