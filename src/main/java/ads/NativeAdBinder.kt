/*
 * Builds a cross-promotion native ad view from BaseSplashAdsActivity.crossNativeAds and swaps it
 * into a container when run. run() first ends the shimmer placeholder and shows the container. It
 * then picks a layout from the screen size and the adSize key, fills in the title, description,
 * button text and images, and gives each clickable area a LinkClickListener with its own integer.
 * When a layout was built, the shared AdFrequencyCounter is bumped and the new view replaces the
 * container's children. Because it touches views, run() belongs on the main thread.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.cymelia.pdfmaker.pdfeditor.R
import com.facebook.shimmer.ShimmerFrameLayout
import frequency.AdFrequencyCounter

/**
 * screenWidth and screenHeight are compared against 720 and 1344, so they must use the same unit
 * as those thresholds. On large screens, adSize must be "one", "two", "three" or "four" for a view
 * to be built.
 */
class NativeAdBinder(
    private val shimmerLayout: ShimmerFrameLayout,
    private val nativeLayout: FrameLayout,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val adSize: String,
    private val activity: FragmentActivity,
    private val frequencyTracker: AdFrequencyCounter
) : Runnable {

    override fun run() {
        // Stop the shimmer before hiding it; stopShimmer() is the only call made on the shimmer here.
        shimmerLayout.stopShimmer()
        // The shimmer and container are switched before any layout is chosen. So even when no view
        // gets built, the placeholder is gone and the container shows whatever it held before.
        shimmerLayout.setVisibility(View.GONE)
        nativeLayout.setVisibility(View.VISIBLE)
        // Small screens always get the compact layout, whatever the requested size
        val nativeAdView = if (screenWidth < 720 || screenHeight < 1344) {
            // Example: a 720 by 1280 screen fails the height test (1280 < 1344) and takes this
            // branch even with adSize "one", while a 1080 by 2340 screen skips it. Inflating with
            // a null parent means the root's layout_ attributes are not applied.
            activity.layoutInflater.inflate(R.layout.layout_nativead1, null)
                .also { adView ->
                    adView.findViewById<View>(R.id.rl_ll).setVisibility(View.VISIBLE)
                    (activity as Activity).let { context ->
                        Glide.with(context)
                            .load(BaseSplashAdsActivity.crossNativeAds?.appIcon)
                            .into(adView.findViewById<AppCompatImageView>(R.id.iv_icon))
                    }
                    // Every field is read through ?. from the shared crossNativeAds, so if that
                    // object is null the texts and image models passed in are null instead of
                    // throwing.
                    adView.findViewById<AppCompatTextView>(R.id.tv_title).setText(
                        BaseSplashAdsActivity.crossNativeAds?.title
                    )
                    adView.findViewById<AppCompatTextView>(R.id.tv_description).setText(
                        BaseSplashAdsActivity.crossNativeAds?.description
                    )
                    adView.findViewById<AppCompatButton>(R.id.btn_downloadnow).setText(
                        BaseSplashAdsActivity.crossNativeAds?.buttonText
                    )
                    // This branch inflates the same layout_nativead1 as the "four" branch but
                    // passes different integers (6 and 7 here, 5 and 8 there), so the two
                    // placements hand LinkClickListener different values while sharing one layout.
                    adView.findViewById<View>(R.id.btn_downloadnow)
                        .setOnClickListener(LinkClickListener(activity, 6))
                    adView.findViewById<View>(R.id.rl_ll)
                        .setOnClickListener(LinkClickListener(activity, 7))
                }
        } else {
            // On large screens the key picks the layout: "one" and "two" take the big layouts with
            // a banner image, "three" takes layout_nativead and "four" takes layout_nativead1.
            // Across all branches the click integers 0 to 11 are each used exactly once. Any other
            // key, including a different case such as "One", yields null.
            when (adSize) {
                "one" -> activity.layoutInflater.inflate(R.layout.layout_nativeadbig, null)
                    .also { adView ->
                        adView.findViewById<View>(R.id.iv_adicon).setVisibility(View.VISIBLE)
                        // Both big layouts show iv_adicon, which gets the banner image and a click
                        // listener, and hide iv_adicon1.
                        adView.findViewById<View>(R.id.iv_adicon1).setVisibility(View.GONE)
                        adView.findViewById<View>(R.id.rl_ll).setVisibility(View.VISIBLE)
                        (activity as Activity).let { context ->
                            Glide.with(context)
                                .load(BaseSplashAdsActivity.crossNativeAds?.bannerImage)
                                .into(adView.findViewById<AppCompatImageView>(R.id.iv_adicon))
                            // The app icon goes to a separate view, ivadicon, while the banner
                            // fills iv_adicon. Glide.with(Activity) ties both loads to the
                            // activity's lifecycle.
                            Glide.with(context)
                                .load(BaseSplashAdsActivity.crossNativeAds?.appIcon)
                                .into(adView.findViewById<AppCompatImageView>(R.id.ivadicon))
                        }
                        adView.findViewById<AppCompatTextView>(R.id.ad_header).setText(
                            BaseSplashAdsActivity.crossNativeAds?.title
                        )
                        adView.findViewById<AppCompatTextView>(R.id.ad_body).setText(
                            BaseSplashAdsActivity.crossNativeAds?.description
                        )
                        adView.findViewById<AppCompatTextView>(R.id.ad_button).setText(
                            BaseSplashAdsActivity.crossNativeAds?.buttonText
                        )
                        // Three areas are clickable here, the button, the banner and rl_ll, each
                        // with its own integer.
                        adView.findViewById<View>(R.id.ad_button)
                            .setOnClickListener(LinkClickListener(activity, 2))
                        adView.findViewById<View>(R.id.iv_adicon)
                            .setOnClickListener(LinkClickListener(activity, 3))
                        adView.findViewById<View>(R.id.rl_ll)
                            .setOnClickListener(LinkClickListener(activity, 4))
                    }

                "two" -> activity.layoutInflater.inflate(R.layout.layout_nativeadbig2, null)
                    .also { adView ->
                        adView.findViewById<View>(R.id.iv_adicon).setVisibility(View.VISIBLE)
                        // Same binding as "one" but with layout_nativeadbig2 and different click
                        // integers (11, 0, 1).
                        adView.findViewById<View>(R.id.iv_adicon1).setVisibility(View.GONE)
                        adView.findViewById<View>(R.id.rl_ll).setVisibility(View.VISIBLE)
                        (activity as Activity).let { context ->
                            Glide.with(context)
                                .load(BaseSplashAdsActivity.crossNativeAds?.bannerImage)
                                .into(adView.findViewById<AppCompatImageView>(R.id.iv_adicon))
                            Glide.with(context)
                                .load(BaseSplashAdsActivity.crossNativeAds?.appIcon)
                                .into(adView.findViewById<AppCompatImageView>(R.id.ivadicon))
                        }
                        adView.findViewById<AppCompatTextView>(R.id.ad_header).setText(
                            BaseSplashAdsActivity.crossNativeAds?.title
                        )
                        adView.findViewById<AppCompatTextView>(R.id.ad_body).setText(
                            BaseSplashAdsActivity.crossNativeAds?.description
                        )
                        adView.findViewById<AppCompatTextView>(R.id.ad_button).setText(
                            BaseSplashAdsActivity.crossNativeAds?.buttonText
                        )
                        adView.findViewById<View>(R.id.ad_button)
                            .setOnClickListener(LinkClickListener(activity, 11))
                        adView.findViewById<View>(R.id.iv_adicon)
                            .setOnClickListener(LinkClickListener(activity, 0))
                        adView.findViewById<View>(R.id.rl_ll)
                            .setOnClickListener(LinkClickListener(activity, 1))
                    }

                "four" -> activity.layoutInflater.inflate(R.layout.layout_nativead1, null)
                    .also { adView ->
                        adView.findViewById<View>(R.id.rl_ll).setVisibility(View.VISIBLE)
                        (activity as Activity).let { context ->
                            Glide.with(context)
                                .load(BaseSplashAdsActivity.crossNativeAds?.appIcon)
                                .into(adView.findViewById<AppCompatImageView>(R.id.iv_icon))
                        }
                        adView.findViewById<AppCompatTextView>(R.id.tv_title).setText(
                            BaseSplashAdsActivity.crossNativeAds?.title
                        )
                        adView.findViewById<AppCompatTextView>(R.id.tv_description).setText(
                            BaseSplashAdsActivity.crossNativeAds?.description
                        )
                        adView.findViewById<AppCompatButton>(R.id.btn_downloadnow).setText(
                            BaseSplashAdsActivity.crossNativeAds?.buttonText
                        )
                        adView.findViewById<View>(R.id.btn_downloadnow)
                            .setOnClickListener(LinkClickListener(activity, 5))
                        adView.findViewById<View>(R.id.rl_ll)
                            .setOnClickListener(LinkClickListener(activity, 8))
                    }

                "three" -> activity.layoutInflater.inflate(R.layout.layout_nativead, null)
                    .also { adView ->
                        adView.findViewById<View>(R.id.rl_ll).setVisibility(View.VISIBLE)
                        (activity as Activity).let { context ->
                            Glide.with(context)
                                .load(BaseSplashAdsActivity.crossNativeAds?.appIcon)
                                .into(adView.findViewById<AppCompatImageView>(R.id.iv_icon))
                        }
                        // layout_nativead is the only layout used by a single branch, and it is
                        // bound through the same view ids as layout_nativead1.
                        adView.findViewById<AppCompatTextView>(R.id.tv_title).setText(
                            BaseSplashAdsActivity.crossNativeAds?.title
                        )
                        adView.findViewById<AppCompatTextView>(R.id.tv_description).setText(
                            BaseSplashAdsActivity.crossNativeAds?.description
                        )
                        adView.findViewById<AppCompatButton>(R.id.btn_downloadnow).setText(
                            BaseSplashAdsActivity.crossNativeAds?.buttonText
                        )
                        adView.findViewById<View>(R.id.btn_downloadnow)
                            .setOnClickListener(LinkClickListener(activity, 9))
                        adView.findViewById<View>(R.id.rl_ll)
                            .setOnClickListener(LinkClickListener(activity, 10))
                    }

                else -> null
            }
        }
        // Null is reached only for an unknown key on a large screen. In that case the counter is
        // left alone, and the container keeps its earlier children, now visible.
        nativeAdView?.let {
            // Counted once per built view, whether or not its Glide images later load.
            frequencyTracker.incrementFrequency()
            // Clearing first keeps exactly one ad view in the container when run() executes again.
            nativeLayout.removeAllViews()
            nativeLayout.addView(it)
        }
    }
}
