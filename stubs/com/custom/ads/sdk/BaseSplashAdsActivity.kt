// Stand-in for the maker's ads SDK (com.custom.ads.sdk), which is not served here.
// Its splash base keeps the ad units and cross-promotion ads it would fetch; here nothing is fetched,
// so the unit list stays empty and no cross-promotion ad is set.
package com.custom.ads.sdk

import adconfig.AdUnitConfig
import androidx.appcompat.app.AppCompatActivity
import app.crossads.CrossOpenAppAd
import crossads.NativeAdData

open class BaseSplashAdsActivity : AppCompatActivity() {

    /** Called by the app when its ads setup fails; the SDK itself has nothing to undo. */
    open fun onCompleteFailed() {}

    companion object {
        @JvmField
        var adsUnit: ArrayList<AdUnitConfig> = ArrayList()

        @JvmField
        var crossNativeAds: NativeAdData? = null

        @JvmField
        var crossBannerAds: CrossBannerAd? = null

        @JvmField
        var crossInterstitialAds: CrossInterstitialAd? = null

        @JvmField
        var crossOpenAppAds: CrossOpenAppAd? = null
    }
}
