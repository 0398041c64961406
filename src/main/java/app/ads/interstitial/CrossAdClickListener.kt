/*
 * Handles a click on a cross-promotion interstitial. Action 0 closes it, and any other value opens
 * the current cross ad's url.
 */
package app.ads.interstitial

import android.content.Intent
import android.net.Uri
import android.view.View
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.custom.ads.sdk.CrossAdInterstitial
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

class CrossAdClickListener(val interstitial: CrossAdInterstitial, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Before the listener is told the ad is complete, launchCount is set to zero and
                // the consent manager is marked not loaded, so the listener sees the reset state.
                interstitial.dismiss()
                MyApplication.launchCount = 0
                MyApplication.consentManager?.isLoaded = false
                interstitial.listener?.onCompleted()
            }

            else -> {
                // Any non-zero action, including negative values, takes this path. ACTION_VIEW
                // lets the system choose the app that opens the link.
                interstitial.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(BaseSplashAdsActivity.crossInterstitialAds?.url)
                    )
                )
            }
        }

    }
}
