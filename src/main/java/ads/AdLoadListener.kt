/*
 * Both public constructors feed one private constructor. The native one sets screenSize and leaves
 * crossBannerView null, the banner one does the reverse, and onAdFailedToLoad tells the kinds
 * apart by crossBannerView alone. index picks the unit in BaseSplashAdsActivity.adsUnit, and that
 * unit's backupType is read at failure time.
 */
package ads

import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.firestore.core.d_2
import frequency.AdFrequencyCounter

/**
 * Load listener of an AdMob native ad or banner started by AdDisplayHelper. On success the
 * shimmer gives way to the ad and the frequency counter goes up. On failure the unit at index
 * falls back to its cross-promotion when its backupType says so; otherwise the slot is hidden.
 */
class AdLoadListener private constructor(
    private val index: Int,
    private val activity: FragmentActivity,
    private val shimmerLayout: ShimmerFrameLayout,
    private val adFrame: FrameLayout,
    private val freq: AdFrequencyCounter,
    private val screenSize: Pair<Int, Int>?,
    private val crossBannerView: ImageView?
) : AdListener() {

    /** Native ad: the screen size and the unit's nativeLayout pick the cross-promotion layout. */
    constructor(
        index: Int,
        activity: FragmentActivity,
        screenSize: Pair<Int, Int>,
        shimmerLayout: ShimmerFrameLayout,
        nativeFrame: FrameLayout,
        freq: AdFrequencyCounter
    ) : this(index, activity, shimmerLayout, nativeFrame, freq, screenSize, null)

    /** Banner: crossBannerView shows the cross-promotion banner. */
    constructor(
        bannerShimmer: ShimmerFrameLayout,
        crossBannerView: ImageView,
        adView: FrameLayout,
        freq: AdFrequencyCounter,
        index: Int,
        activity: FragmentActivity
    ) : this(index, activity, bannerShimmer, adView, freq, null, crossBannerView)

    override fun onAdLoaded() {
        super.onAdLoaded()
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        // Hides a cross-promotion banner left from an earlier fallback so only the loaded ad
        // shows; native listeners have none.
        crossBannerView?.visibility = View.GONE
        adFrame.visibility = View.VISIBLE
        // Only successful loads count toward the frequency.
        freq.incrementFrequency()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // adsUnit[index] must exist; the unit's backupType at this moment decides the fallback.
        if (BaseSplashAdsActivity.adsUnit[index].backupType == "cross_promotion") {
            // The same delayed cross-promotion AdDisplayHelper uses for a "cross_promotion" unit.
            val runnable = if (crossBannerView != null) {
                d_2(1, crossBannerView, activity, shimmerLayout, adFrame, freq)
            } else {
                // Native case: screenSize always comes from the native constructor, and the unit
                // needs a nativeLayout.
                NativeAdBinder(
                    shimmerLayout, adFrame, screenSize!!.first, screenSize.second,
                    BaseSplashAdsActivity.adsUnit[index].nativeLayout!!, activity, freq
                )
            }
            // Posted to the main looper, so the fallback touches views on the UI thread, half a
            // second after the failure.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
        } else {
            // Any other backupType empties the slot: shimmer, banner and ad frame all go.
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
            crossBannerView?.visibility = View.GONE
            adFrame.visibility = View.GONE
        }
    }
}
