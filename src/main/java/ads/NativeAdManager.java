/*
 * Holds app-wide static ad state: one interstitial ad, one native ad and one shared
 * AdDisplayHelper.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdManager {
    public static InterstitialAd interstitialAd;
    public static NativeAd nativeAd;
    public static final AdDisplayHelper settings = new AdDisplayHelper();

}
