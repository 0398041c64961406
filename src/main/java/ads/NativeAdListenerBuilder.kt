/*
 * Takes a freshly loaded native ad, records it in NativeAdManager and shows it inside the given
 * container. Screens at least 720 by 1344 use the layout type that BaseSplashAdsActivity.adsUnit
 * holds at index. Smaller screens always use layout four. Every branch that shows the ad follows
 * the same steps: inflate the layout, hide its ad_background view, let AdDisplayHelper fill it,
 * then replace the container's contents.
 */
package ads

import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.cymelia.pdfmaker.pdfeditor.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * index picks the adsUnit entry whose layoutType decides the layout. container is the parent that
 * ends up holding the inflated ad view.
 */
class NativeAdListenerBuilder(val activity: FragmentActivity , val adDisplayHelper: AdDisplayHelper,val screenSize: Pair<Int, Int>, val index: Int, val container: FrameLayout) :
    NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Once the activity is destroyed, the ad is destroyed at once and is neither stored nor
        // shown.
        if (activity.isDestroyed) {
            nativeAd.destroy()
            return
        }
        // The ad is stored before a layout is chosen. It stays stored even when the layout type
        // matches no case and nothing is shown.
        NativeAdManager.nativeAd = nativeAd
        // Both sides must pass. For example, 1080 by 2340 uses the adsUnit layout, while 720 by
        // 1280 fails the second test and falls back to layout four.
        if (screenSize.first >= 720 && screenSize.second >= 1344) {
            // Matching is on exact strings. An unknown value such as "Five" goes to else and
            // returns without adding any view.
            when (BaseSplashAdsActivity.adsUnit[index].layoutType) {
                "one" -> {
                    // The layout is inflated with no parent. The cast throws if the layout's root
                    // is not a NativeAdView.
                    val nativeAdView = activity.layoutInflater.inflate(R.layout.nativelayout_one, null) as NativeAdView
                    nativeAdView.findViewById<View>(R.id.ad_background).visibility = View.GONE
                    // The label passed here is the same one that chose the layout, so
                    // AdDisplayHelper fills the view it expects.
                    AdDisplayHelper.populateNativeAdView(nativeAd, nativeAdView, "one")
                    // Clearing the container first means a reload replaces the earlier ad view
                    // instead of stacking beside it.
                    container.removeAllViews()
                    container.addView(nativeAdView)
                    return
                }

                "two" -> {
                    val nativeAdView = activity.layoutInflater.inflate(R.layout.nativelayout_two, null) as NativeAdView
                    nativeAdView.findViewById<View>(R.id.ad_background).visibility = View.GONE
                    AdDisplayHelper.populateNativeAdView(nativeAd, nativeAdView, "two")
                    container.removeAllViews()
                    container.addView(nativeAdView)
                    return
                }

                "three" -> {
                    val nativeAdView = activity.layoutInflater.inflate(R.layout.nativelayout_three, null) as NativeAdView
                    nativeAdView.findViewById<View>(R.id.ad_background).visibility = View.GONE
                    AdDisplayHelper.populateNativeAdView(nativeAd, nativeAdView, "three")
                    container.removeAllViews()
                    container.addView(nativeAdView)
                    return
                }

                "four" -> {
                    val nativeAdView = activity.layoutInflater.inflate(R.layout.nativelayout_four, null) as NativeAdView
                    nativeAdView.findViewById<View>(R.id.ad_background).visibility = View.GONE
                    AdDisplayHelper.populateNativeAdView(nativeAd, nativeAdView, "four")
                    container.removeAllViews()
                    container.addView(nativeAdView)
                    return
                }
                else -> return
            }
        } else {
            // Smaller screens always use the "four" layout
            val nativeAdView = activity.layoutInflater.inflate(R.layout.nativelayout_four, null) as NativeAdView
            nativeAdView.findViewById<View>(R.id.ad_background).visibility = View.GONE
            AdDisplayHelper.populateNativeAdView(nativeAd, nativeAdView, "four")
            container.removeAllViews()
            container.addView(nativeAdView)
        }
    }

}
