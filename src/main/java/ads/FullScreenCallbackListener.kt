/*
 * Dismissal and failure to show both reset isAdShowing, start loading the next interstitial and
 * only then call onCompleted. The caller's flow therefore goes on whether or not the ad appeared.
 * Only branches 1 and 3 also call V_2.T on dismissal.
 */
package ads

import android.app.Activity
import androidx.transition.V_2
import callbacks.CompletionCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

/**
 * Full-screen callback of the shared interstitial shown by AdDisplayHelper.showInterstitialAd.
 * branch tells which path showed it: 1 timed home screen, 2 timed interval, 3 untimed home
 * screen, 0 click count. Once the ad is closed (or cannot show) the used ad is dropped, the next
 * one is loaded, and the callback lets the caller's flow go on.
 */
class FullScreenCallbackListener(
    private val callback: CompletionCallback,
    private val activity: Activity,
    private val branch: Int
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Skipped when MyApplication.adLoadState is null.
        MyApplication.adLoadState?.isAdShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        MyApplication.adLoadState?.isAdShowing = false
        // The home-screen paths clear home_screen_ads, as their cross-promotion listeners do.
        if (branch == 1 || branch == 3) {
            V_2.T(false)
        }
        reload()
        callback.onCompleted()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        MyApplication.adLoadState?.isAdShowing = false
        reload()
        callback.onCompleted()
    }

    private fun reload() {
        // Cleared first so the ad just shown is never offered again.
        NativeAdManager.interstitialAd = null
        // A non-empty value from V_2.s() overrides the default interstitial unit id.
        val unitId = V_2.s()
        // Loading is asynchronous, so onCompleted runs before any new ad is ready.
        InterstitialAd.load(
            activity,
            if (unitId.isEmpty()) MyApplication.interstitialAdUnitId else unitId,
            AdRequest.Builder().build(),
            InterstitialLoadCallback()
        )
    }
}
