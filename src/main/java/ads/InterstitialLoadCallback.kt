/*
 * Records the result of an interstitial ad load in the shared NativeAdManager.interstitialAd
 * field, and logs it either way.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.e("TAG", "onInterstitialAdFailedToLoad: " + loadAdError.message)
        // A failed load overwrites any ad kept from an earlier success, so code reading the field
        // must expect null.
        NativeAdManager.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        Log.e("TAG", "onInterstitialAdLoaded: ")
        NativeAdManager.interstitialAd = interstitialAd
    }
}
