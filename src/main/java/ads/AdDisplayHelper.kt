/*
 * Decides whether to show native, banner and interstitial ads and puts them on screen, using the
 * ad unit list in BaseSplashAdsActivity.adsUnit as shared configuration. The three loading and
 * showing entry points first require V_2.x(activity) to be true, V_2.y() to be false and V_2.t()
 * to be true. They then find the entries whose adName matches the caller's key and branch on
 * enabled, on a frequency, time or click threshold, and on adType. An adType of "ad_unit" goes to
 * Google Mobile Ads, while "cross_promotion" shows in-app promotion content instead. Interstitials
 * reuse the ad already held in NativeAdManager.interstitialAd and report through a
 * CompletionCallback, and populateNativeAdView binds a loaded NativeAd to a NativeAdView.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.transition.V_2
import base.BaseActivity
import callbacks.CompletionCallback
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.custom.ads.sdk.CrossAdInterstitial
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.firestore.core.d_2
import frequency.AdFrequencyCounter
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.util.Calendar

/**
 * Holds no state of its own. loadNativeAd is an instance method and passes this helper to
 * NativeAdListenerBuilder, while the other entry points live in the companion object.
 */
class AdDisplayHelper {
    /**
     * Shows a shimmer placeholder, then starts loading a native ad for the adsUnit entry named key
     * into nativeFrame. It returns before any ad arrives, and the outcome is handled by the
     * listeners it registers or by the runnable it posts. If any V_2 check fails, the entry is
     * disabled or its frequency limit is reached, the shimmer is stopped and both views are
     * hidden.
     */
    fun loadNativeAd(
        activity: FragmentActivity,
        nativeFrame: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        key: String,
        freq: AdFrequencyCounter
    ) {
        // Each of the three nested checks has its own else branch near the end of the method, and
        // each of those branches performs the same teardown of shimmer and frame.
        if (V_2.x(activity)) {
            if (!V_2.y()) {
                if (V_2.t()) {
                    // The full display size in pixels, read from the default display, is captured
                    // once and handed to both loading paths. It is the screen size, not the size
                    // of nativeFrame.
                    val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val screenSize = Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    shimmerLayout.setVisibility(View.VISIBLE)
                    // Start the shimmer animation only if it is not running and the drawable is attached
                    shimmerLayout.startShimmer()
                    // Scans the whole list without stopping at the first match, so several entries
                    // sharing one adName would each start their own load. If no entry matches key,
                    // this loop leaves the views unchanged and the shimmer keeps running.
                    for (index in BaseSplashAdsActivity.adsUnit.indices) {
                        if (BaseSplashAdsActivity.adsUnit[index].adName == key) {
                            if (BaseSplashAdsActivity.adsUnit[index].enabled) {
                                // A null maxFrequency throws a NullPointerException through the !!
                                // operator. Example: with maxFrequency 3, a counter at 2 lets the
                                // ad load, while a counter at 3 goes to the else branch and hides
                                // the views. This method only reads the counter and passes it on
                                // to the listeners.
                                if (BaseSplashAdsActivity.adsUnit[index].maxFrequency!! > freq.getFrequency()) {
                                    if (BaseSplashAdsActivity.adsUnit[index].adType == "ad_unit") {
                                        // The entry's own adUnitId takes precedence, and
                                        // MyApplication.nativeAdUnitId is used only when the entry
                                        // has none.
                                        val unitId =
                                            BaseSplashAdsActivity.adsUnit[index].adUnitId ?: MyApplication.nativeAdUnitId
                                        // The builder is bound to this activity and unit id.
                                        // forNativeAd then registers the listener that receives
                                        // the loaded NativeAd, together with this helper, the
                                        // screen size, the entry index and the target frame.
                                        val adLoaderBuilder = AdLoader.Builder(activity, unitId)
                                        adLoaderBuilder.forNativeAd(
                                            NativeAdListenerBuilder(activity, this, screenSize, index, nativeFrame)
                                        )
                                        // A separate AdListener receives the index, screen size,
                                        // shimmer, frame and counter. build() and loadAd() start
                                        // the request right away with a default AdRequest.
                                        adLoaderBuilder.withAdListener(
                                            AdLoadListener(index, activity, screenSize, shimmerLayout, nativeFrame, freq)
                                        ).build().loadAd(
                                            AdRequest.Builder().build()
                                        )
                                    } else if (BaseSplashAdsActivity.adsUnit[index].adType == "cross_promotion") {
                                        val width = screenSize.first
                                        val height = screenSize.second
                                        // A cross-promotion entry needs a nativeLayout, and a null
                                        // value throws here before anything is posted.
                                        val nativeLayout =
                                            BaseSplashAdsActivity.adsUnit[index].nativeLayout!!
                                        // NativeAdBinder runs on the main thread 500 ms later with
                                        // the screen width and height, and the shimmer keeps
                                        // animating during that delay.
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed(
                                            NativeAdBinder(
                                                shimmerLayout,
                                                nativeFrame,
                                                width,
                                                height,
                                                nativeLayout,
                                                activity,
                                                freq
                                            ), 500
                                        )
                                    }
                                } else {
                                    // Frequency limit reached: the animation is stopped before
                                    // hiding, and setting the frame to GONE removes its space from
                                    // the layout.
                                    shimmerLayout.stopShimmer()
                                    shimmerLayout.visibility = View.GONE
                                    nativeFrame.visibility = View.GONE
                                }
                            } else {
                                // Disabled entry: same teardown as when the frequency limit is
                                // reached.
                                shimmerLayout.stopShimmer()
                                shimmerLayout.visibility = View.GONE
                                nativeFrame.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    shimmerLayout.stopShimmer()
                    shimmerLayout.visibility = View.GONE
                    nativeFrame.visibility = View.GONE
                }
            } else {
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
                nativeFrame.visibility = View.GONE
            }
        } else {
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
            nativeFrame.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Shows an interstitial for the entry named adKey, or calls callback.onCompleted() at once
         * when no ad is shown. Preferences pick one of four modes. timing_ad together with
         * home_screen_ads shows right away. timing_ad alone needs the time since ad_showed_time to
         * reach show_time. home_screen_ads alone shows right away. With neither set,
         * MyApplication.clickCount must reach user_click_counter. Once an ad or dialog is shown,
         * the callback goes to its listener instead of being called here.
         */
        @JvmStatic
        fun showInterstitialAd(activity: Activity, adKey: String, callback: CompletionCallback) {
            if (V_2.x(activity)) {
                if (!V_2.y()) {
                    if (V_2.t()) {
                        // Unknown key: completes at once, because none of the loops below would
                        // find an entry and no listener would ever be installed.
                        if (BaseSplashAdsActivity.adsUnit.none { it.adName == adKey }) {
                            callback.onCompleted()
                            return
                        }
                        // Example: ad_showed_time 10000 and a current time of 40000 give a diff of
                        // 30000. With show_time 30000 the timed branch shows the ad, and with
                        // show_time 30001 it completes without one. When preferences is null, the
                        // stored time counts as 0, so diff equals the raw current time.
                        val timeNow = Calendar.getInstance().timeInMillis
                        val diff = timeNow - (MyApplication.preferences?.getLong("ad_showed_time", 0L) ?: 0L)
                        // With no preferences object, every flag reads false and every threshold
                        // reads 0. The diff above is used only in the timed branch that does not
                        // require home_screen_ads.
                        if (MyApplication.preferences?.getBoolean("timing_ad", false) ?: false) {
                            if (MyApplication.preferences?.getBoolean(
                                    "home_screen_ads",
                                    false
                                ) ?: false
                            ) {
                                // Timing plus home-screen mode: there is no time check, so any
                                // enabled matching entry is shown.
                                for (index in BaseSplashAdsActivity.adsUnit.indices) {
                                    if (BaseSplashAdsActivity.adsUnit[index].adName == adKey) {
                                        if (BaseSplashAdsActivity.adsUnit[index].enabled) {
                                            if (BaseSplashAdsActivity.adsUnit[index].adType == "ad_unit") {
                                                // Relies on an interstitial already loaded into
                                                // NativeAdManager, since this method never loads one
                                                // itself.
                                                if (NativeAdManager.interstitialAd != null) {
                                                    NativeAdManager.interstitialAd?.show(activity)
                                                    // The current time is passed to V_2.V.
                                                    // appOpenManager.interstitialShown is set to true
                                                    // only in this mode and in the home-screen mode
                                                    // without timing.
                                                    V_2.V(
                                                        Calendar.getInstance().timeInMillis
                                                    )
                                                    MyApplication.appOpenManager?.interstitialShown = true
                                                    // The full-screen callback is attached after show()
                                                    // is called. Its last argument differs per mode: 1
                                                    // here, 2 in the timed branch, 3 in home-screen only
                                                    // mode and 0 in click-count mode.
                                                    NativeAdManager.interstitialAd?.fullScreenContentCallback =
                                                        FullScreenCallbackListener(callback, activity, 1)

                                                } else {
                                                    // No loaded interstitial: a CrossAdInterstitial
                                                    // dialog is used as a fallback only when the entry's
                                                    // backupType is cross_promotion; otherwise the
                                                    // callback completes at once.
                                                    if (BaseSplashAdsActivity.adsUnit[index].backupType == "cross_promotion") {
                                                        // The dialog needs a FragmentManager, so it can be
                                                        // shown only from a BaseActivity. For other
                                                        // activities fm is null and no dialog appears.
                                                        val baseActivity: BaseActivity? =
                                                            activity as? BaseActivity
                                                        val fm = baseActivity?.let {
                                                            it.getSupportFragmentManager()
                                                        }
                                                        if (fm != null) {
                                                            val crossInterstitial = CrossAdInterstitial()
                                                            crossInterstitial.listener =
                                                                CrossAdDismissListener(callback, 0)
                                                            crossInterstitial.show(
                                                                fm,
                                                                "cross_promotion_interstitial"
                                                            )
                                                        }
                                                    } else {
                                                        callback.onCompleted()
                                                    }
                                                }

                                            } else {
                                                // Entries whose adType is cross_promotion go
                                                // straight to the dialog. They use
                                                // CrossAdCallbackListener, while the backup case
                                                // above uses CrossAdDismissListener.
                                                if (BaseSplashAdsActivity.adsUnit[index].adType == "cross_promotion") {
                                                    val baseActivity: BaseActivity? =
                                                        activity as? BaseActivity
                                                    val fm = baseActivity?.let {
                                                        it.getSupportFragmentManager()
                                                    }
                                                    if (fm != null) {
                                                        val crossInterstitial =
                                                            CrossAdInterstitial()
                                                        crossInterstitial.listener =
                                                            CrossAdCallbackListener(callback, 0)
                                                        crossInterstitial.show(
                                                            fm,
                                                            "cross_promotion_interstitial"
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            // Disabled entry: completes at once.
                                            callback.onCompleted()
                                        }
                                    }
                                }
                            } else {
                                // Timed mode: when the diff has not reached show_time, the else
                                // branch below completes without an ad.
                                if (diff >= (MyApplication.preferences?.getLong("show_time", 0L) ?: 0L)) {
                                    for (index in BaseSplashAdsActivity.adsUnit.indices) {
                                        if (BaseSplashAdsActivity.adsUnit[index].adName == adKey) {
                                            if (BaseSplashAdsActivity.adsUnit[index].enabled) {
                                                if (BaseSplashAdsActivity.adsUnit[index].adType == "ad_unit") {
                                                    if (NativeAdManager.interstitialAd != null) {
                                                        NativeAdManager.interstitialAd?.show(activity)
                                                        V_2.V(
                                                            Calendar.getInstance().timeInMillis
                                                        )
                                                        // Unlike the two home-screen modes, this branch
                                                        // leaves appOpenManager.interstitialShown unchanged.
                                                        NativeAdManager.interstitialAd?.fullScreenContentCallback =
                                                            FullScreenCallbackListener(callback, activity, 2)

                                                    } else {
                                                        // The backup dialog in timed mode uses
                                                        // CrossPromoCloseListener with 1. Only this branch
                                                        // and the cross_promotion branch below pass the time
                                                        // to V_2.V after showing a dialog.
                                                        if (BaseSplashAdsActivity.adsUnit[index].backupType == "cross_promotion") {

                                                            val baseActivity: BaseActivity? =
                                                                activity as? BaseActivity
                                                            val fm = baseActivity?.let {
                                                                it.getSupportFragmentManager()
                                                            }
                                                            if (fm != null) {
                                                                val crossInterstitial =
                                                                    CrossAdInterstitial()
                                                                crossInterstitial.listener =
                                                                    CrossPromoCloseListener(callback, 1)
                                                                crossInterstitial.show(
                                                                    fm,
                                                                    "cross_promotion_interstitial"
                                                                )
                                                                V_2.V(
                                                                    Calendar.getInstance().timeInMillis
                                                                )
                                                            }

                                                        } else {
                                                            callback.onCompleted()
                                                        }
                                                    }
                                                } else {
                                                    // Cross-promotion entries in timed mode use
                                                    // CrossPromoListener with 1, and the time is passed
                                                    // to V_2.V after the dialog is shown.
                                                    if (BaseSplashAdsActivity.adsUnit[index].adType == "cross_promotion") {
                                                        val baseActivity: BaseActivity? =
                                                            activity as? BaseActivity
                                                        val fm = baseActivity?.let {
                                                            it.getSupportFragmentManager()
                                                        }
                                                        if (fm != null) {
                                                            val crossInterstitial =
                                                                CrossAdInterstitial()
                                                            crossInterstitial.listener =
                                                                CrossPromoListener(callback, 1)
                                                            crossInterstitial.show(
                                                                fm,
                                                                "cross_promotion_interstitial"
                                                            )
                                                            V_2.V(
                                                                Calendar.getInstance().timeInMillis
                                                            )
                                                        }
                                                    }
                                                }
                                            } else {
                                                callback.onCompleted()
                                            }
                                        }
                                    }
                                } else {
                                    // Not enough time has passed since ad_showed_time: completes
                                    // without an ad.
                                    callback.onCompleted()
                                }

                            }
                        } else {
                            // Home-screen mode without timing shows with no time or click check
                            // and never calls V_2.V, not even for a real interstitial.
                            if (MyApplication.preferences?.getBoolean(
                                    "home_screen_ads",
                                    false
                                ) ?: false
                            ) {
                                for (index in BaseSplashAdsActivity.adsUnit.indices) {
                                    if (BaseSplashAdsActivity.adsUnit[index].adName == adKey) {
                                        if (BaseSplashAdsActivity.adsUnit[index].enabled) {
                                            if (BaseSplashAdsActivity.adsUnit[index].adType == "ad_unit") {
                                                if (NativeAdManager.interstitialAd != null) {
                                                    NativeAdManager.interstitialAd?.show(activity)
                                                    MyApplication.appOpenManager?.interstitialShown = true
                                                    NativeAdManager.interstitialAd?.fullScreenContentCallback =
                                                        FullScreenCallbackListener(callback, activity, 3)

                                                } else {
                                                    if (BaseSplashAdsActivity.adsUnit[index].backupType == "cross_promotion") {
                                                        val baseActivity: BaseActivity? =
                                                            activity as? BaseActivity
                                                        val fm = baseActivity?.let {
                                                            it.getSupportFragmentManager()
                                                        }
                                                        if (fm != null) {
                                                            val crossInterstitial =
                                                                CrossAdInterstitial()
                                                            crossInterstitial.listener =
                                                                CrossAdDismissListener(callback, 1)
                                                            crossInterstitial.show(
                                                                fm,
                                                                "cross_promotion_interstitial"
                                                            )
                                                        }
                                                    } else {
                                                        callback.onCompleted()
                                                    }
                                                }
                                            } else {
                                                if (BaseSplashAdsActivity.adsUnit[index].adType == "cross_promotion") {
                                                    val baseActivity: BaseActivity? =
                                                        activity as? BaseActivity
                                                    val fm = baseActivity?.let {
                                                        it.getSupportFragmentManager()
                                                    }
                                                    if (fm != null) {
                                                        val crossInterstitial =
                                                            CrossAdInterstitial()
                                                        crossInterstitial.listener =
                                                            CrossAdCallbackListener(callback, 1)
                                                        crossInterstitial.show(
                                                            fm,
                                                            "cross_promotion_interstitial"
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            callback.onCompleted()
                                        }
                                    }
                                }
                            } else {
                                // Click-count mode, example: with user_click_counter 5, a
                                // clickCount of 4 completes at once, while 5 or more shows the ad.
                                // A missing preference gives a threshold of 0.
                                if (MyApplication.clickCount >= (MyApplication.preferences?.getInt(
                                        "user_click_counter",
                                        0
                                    ) ?: 0)
                                ) {
                                    for (index in BaseSplashAdsActivity.adsUnit.indices) {
                                        if (BaseSplashAdsActivity.adsUnit[index].adName == adKey) {
                                            if (BaseSplashAdsActivity.adsUnit[index].enabled) {
                                                if (BaseSplashAdsActivity.adsUnit[index].adType == "ad_unit") {
                                                    if (NativeAdManager.interstitialAd != null) {
                                                        NativeAdManager.interstitialAd?.show(activity)
                                                        // In this mode, showing an ad updates neither V_2.V
                                                        // nor appOpenManager.interstitialShown.
                                                        NativeAdManager.interstitialAd?.fullScreenContentCallback =
                                                            FullScreenCallbackListener(callback, activity, 0)

                                                    } else {
                                                        if (BaseSplashAdsActivity.adsUnit[index].backupType == "cross_promotion") {
                                                            val baseActivity: BaseActivity? =
                                                                activity as? BaseActivity
                                                            val fm = baseActivity?.let {
                                                                it.getSupportFragmentManager()
                                                            }
                                                            if (fm != null) {
                                                                val crossInterstitial =
                                                                    CrossAdInterstitial()
                                                                crossInterstitial.listener =
                                                                    CrossPromoCloseListener(callback, 0)
                                                                crossInterstitial.show(
                                                                    fm,
                                                                    "cross_promotion_interstitial"
                                                                )
                                                            }

                                                        } else {
                                                            callback.onCompleted()
                                                        }
                                                    }
                                                } else {
                                                    if (BaseSplashAdsActivity.adsUnit[index].adType == "cross_promotion") {
                                                        val baseActivity: BaseActivity? =
                                                            activity as? BaseActivity
                                                        val fm = baseActivity?.let {
                                                            it.getSupportFragmentManager()
                                                        }
                                                        if (fm != null) {
                                                            val crossInterstitial =
                                                                CrossAdInterstitial()
                                                            crossInterstitial.listener =
                                                                CrossPromoListener(callback, 0)
                                                            crossInterstitial.show(
                                                                fm,
                                                                "cross_promotion_interstitial"
                                                            )
                                                        }
                                                    }
                                                }
                                            } else {
                                                callback.onCompleted()
                                            }
                                        }
                                    }
                                } else {
                                    // Below the click threshold: completes without an ad.
                                    callback.onCompleted()
                                }

                            }
                        }
                    } else {
                        // A failed V_2 check at any of these three levels completes the callback
                        // at once. These checks match the ones in loadNativeAd and loadBannerAd.
                        callback.onCompleted()
                    }
                } else {
                    callback.onCompleted()
                }
            } else {
                callback.onCompleted()
            }
        }

        /**
         * Binds a loaded NativeAd to nativeAdView. size selects which child views are registered
         * as assets: "one" and "two" register the same set, including a media view, while "three"
         * and "four" share another set without a media view. Any other value registers nothing in
         * the when block. Headline and body text are set only when those views are
         * AppCompatTextView.
         */
        @JvmStatic
        fun populateNativeAdView(
            nativeAd: NativeAd,
            nativeAdView: NativeAdView,
            size: String
        ) {
            when (size) {
                "one" -> {
                    // Set the media view.
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.native_title)
                    nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.native_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.native_action)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.icon)
                    (nativeAdView.headlineView as? AppCompatTextView)?.text = nativeAd.headline
                    (nativeAdView.bodyView as? AppCompatTextView)?.text = nativeAd.body
                    // INVISIBLE, rather than GONE, keeps the call-to-action's space in the layout
                    // when the ad has no call-to-action text.
                    if (nativeAd.callToAction == null) {
                        nativeAdView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.callToActionView?.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as? AppCompatTextView)?.text = nativeAd.callToAction
                    }
                }

                "two" -> {
                    // Set the media view.
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.native_title)
                    nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.native_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.native_action)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.icon)
                    (nativeAdView.headlineView as? AppCompatTextView)?.text = nativeAd.headline
                    (nativeAdView.bodyView as? AppCompatTextView)?.text = nativeAd.body
                    if (nativeAd.callToAction == null) {
                        nativeAdView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.callToActionView?.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as? AppCompatTextView)?.text = nativeAd.callToAction
                    }
                }

                "three" -> {
                    // Headline, action and icon are found by numeric resource ids and the body by
                    // R.id.native_secondary_text. These layouts register no media view.
                    nativeAdView.headlineView = nativeAdView.findViewById(2131361905)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.native_secondary_text)
                    nativeAdView.callToActionView = nativeAdView.findViewById(2131361902)
                    nativeAdView.iconView = nativeAdView.findViewById(2131361898)
                    (nativeAdView.headlineView as? AppCompatTextView)?.text = nativeAd.headline
                    (nativeAdView.bodyView as? AppCompatTextView)?.text = nativeAd.body
                    if (nativeAd.callToAction == null) {
                        nativeAdView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        // In these two layouts the call-to-action text is written only when the
                        // view is an AppCompatButton, whereas "one" and "two" expect an
                        // AppCompatTextView.
                        nativeAdView.callToActionView?.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as? AppCompatButton)?.text = nativeAd.callToAction
                    }
                }

                "four" -> {
                    nativeAdView.headlineView = nativeAdView.findViewById(2131361905)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.native_secondary_text)
                    nativeAdView.callToActionView = nativeAdView.findViewById(2131361902)
                    nativeAdView.iconView = nativeAdView.findViewById(2131361898)
                    (nativeAdView.headlineView as? AppCompatTextView)?.text = nativeAd.headline
                    (nativeAdView.bodyView as? AppCompatTextView)?.text = nativeAd.body
                    if (nativeAd.callToAction == null) {
                        nativeAdView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.callToActionView?.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as? AppCompatButton)?.text = nativeAd.callToAction
                    }
                }


            }
            // Icon handling is shared by all sizes. A missing icon hides the icon view with GONE;
            // otherwise the drawable is set when the view is an AppCompatImageView, and the view
            // is made visible.
            if (nativeAd.icon == null) {
                nativeAdView.iconView?.visibility = View.GONE
            } else {
                (nativeAdView.iconView as? AppCompatImageView)?.setImageDrawable(nativeAd.icon!!.drawable)
                nativeAdView.iconView!!.visibility = View.VISIBLE
            }
            // Called last, after every asset view has been assigned and filled, so the ad is
            // attached to a view that is already prepared.
            nativeAdView.setNativeAd(nativeAd)
        }

        /**
         * Loads an anchored adaptive banner for the entry named key into adView, or posts a
         * cross-promotion runnable that also receives crossBannerView. Gating matches
         * loadNativeAd: the three V_2 checks, then enabled, then maxFrequency above
         * freq.getFrequency(). A rejection stops the shimmer and hides crossBannerView, the
         * shimmer and adView.
         */
        @JvmStatic
        fun loadBannerAd(
            activity: BaseActivity,
            adView: FrameLayout,
            bannerShimmer: ShimmerFrameLayout,
            crossBannerView: ImageView,
            key: String,
            freq: AdFrequencyCounter
        ) {
            if (V_2.x(activity)) {
                if (!V_2.y()) {
                    if (V_2.t()) {
                        bannerShimmer.setVisibility(View.VISIBLE)
                        // Start the shimmer animation only if it is not running and the drawable is attached
                        bannerShimmer.startShimmer()
                        for (index in BaseSplashAdsActivity.adsUnit.indices) {
                            if (BaseSplashAdsActivity.adsUnit[index].adName == key) {
                                if (BaseSplashAdsActivity.adsUnit[index].enabled) {
                                    // As in loadNativeAd, a null maxFrequency throws here.
                                    if (BaseSplashAdsActivity.adsUnit[index].maxFrequency!! > freq.getFrequency()) {
                                        if (BaseSplashAdsActivity.adsUnit[index].adType == "ad_unit") {
                                            // A new AdView is created on every call. Its unit id
                                            // comes from the entry, or from
                                            // MyApplication.bannerAdUnitId when the entry has
                                            // none.
                                            val adView1: BaseAdView = AdView(activity)
                                            val adUnitId =
                                                BaseSplashAdsActivity.adsUnit[index].adUnitId ?: (
                                                        MyApplication.bannerAdUnitId)
                                            adView1.adUnitId = adUnitId
                                            // Metrics are read from the default display, so
                                            // density and widthPixels describe the whole screen.
                                            val display = activity.windowManager.defaultDisplay
                                            val outMetrics = DisplayMetrics()
                                            display.getMetrics(outMetrics)

                                            val density = outMetrics.density

                                            // adView reports a width of 0 before layout, so the
                                            // screen width is used instead. Example: 1080 px at
                                            // density 2.75 gives 1080 / 2.75 = 392.7, which is
                                            // truncated to 392 dp.
                                            var adWidthPixels = adView.width.toFloat()
                                            if (adWidthPixels == 0f) {
                                                adWidthPixels = outMetrics.widthPixels.toFloat()
                                            }
                                            val adWidth = (adWidthPixels / density).toInt()
                                            // This adaptive size call takes a width in dp and
                                            // returns a banner size for the current orientation.
                                            val adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                                activity, adWidth
                                            )
                                            adView1.setAdSize(adSize2)
                                            val adRequest = AdRequest.Builder().build()
                                            adView1.loadAd(adRequest)
                                            // Clearing the container first leaves only the new
                                            // AdView in it when the method is called again.
                                            adView.removeAllViews()
                                            adView.addView(adView1)
                                            // This AdLoadListener constructor differs from the one
                                            // in the native path. It receives the shimmer, the
                                            // cross banner view, the container, the counter, the
                                            // index and the activity.
                                            adView1.setAdListener(
                                                AdLoadListener(bannerShimmer, crossBannerView, adView, freq, index, activity)
                                            )

                                        } else if (BaseSplashAdsActivity.adsUnit[index].adType == "cross_promotion") {

                                            val handlerCrossPromotion = Handler(
                                                Looper.getMainLooper()
                                            )
                                            // d_2 is built with 1, the cross banner view, the
                                            // activity, the shimmer, the container and the
                                            // counter, then run on the main thread after 500 ms.
                                            // The shimmer stays visible until then.
                                            val crossPromotionRunnable =
                                                d_2(1, crossBannerView, activity, bannerShimmer, adView, freq)
                                            handlerCrossPromotion.postDelayed(
                                                crossPromotionRunnable,
                                                500
                                            )

                                        }
                                    } else {
                                        // The banner teardown also hides crossBannerView, which
                                        // has no counterpart in loadNativeAd.
                                        bannerShimmer.stopShimmer()
                                        crossBannerView.visibility = View.GONE
                                        bannerShimmer.visibility = View.GONE
                                        adView.visibility = View.GONE

                                    }
                                } else {
                                    bannerShimmer.stopShimmer()
                                    crossBannerView.visibility = View.GONE
                                    bannerShimmer.visibility = View.GONE
                                    adView.visibility = View.GONE

                                }
                            }
                        }
                    } else {
                        bannerShimmer.stopShimmer()
                        crossBannerView.visibility = View.GONE
                        bannerShimmer.visibility = View.GONE
                        adView.visibility = View.GONE

                    }
                } else {
                    bannerShimmer.stopShimmer()
                    crossBannerView.visibility = View.GONE
                    bannerShimmer.visibility = View.GONE
                    adView.visibility = View.GONE

                }
            } else {
                bannerShimmer.stopShimmer()
                crossBannerView.visibility = View.GONE
                bannerShimmer.visibility = View.GONE
                adView.visibility = View.GONE

            }
        }
    }
}
