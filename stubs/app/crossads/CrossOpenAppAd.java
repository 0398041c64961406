// Stand-in for the maker's ads SDK (com.custom.ads.sdk), which is not served here:
// the cross-promotion app-open ad it would fetch.
package app.crossads;

public class CrossOpenAppAd {
    public String url;
}
