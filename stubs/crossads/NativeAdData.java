// Stand-in for the maker's ads SDK (com.custom.ads.sdk), which is not served here:
// the cross-promotion native ad it would fetch.
package crossads;

public class NativeAdData {
    public String title;
    public String description;
    public String buttonText;
    public String appIcon;
    public String bannerImage;
    public String linkUrl;
    public String actionUrl;
}
