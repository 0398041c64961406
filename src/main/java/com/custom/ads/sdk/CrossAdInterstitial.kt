/*
 * Shows a full-screen cross-promotion interstitial that the user cannot dismiss with back or an
 * outside tap. When its view is created it marks the app-wide ad state as showing and passes the
 * current time to V_2.V. It then loads the promoted image from
 * BaseSplashAdsActivity.crossInterstitialAds with Glide and starts a scale animation on it. Taps
 * on the close icon and on the content area both go to CrossAdClickListener, told apart by codes 0
 * and 1.
 */
package com.custom.ads.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.transition.V_2
import app.ads.interstitial.CrossAdClickListener
import callbacks.CompletionCallback2
import com.bumptech.glide.Glide
import com.custom.ads.sdk.databinding.CrossPromotionInterstitialAdBinding
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.util.Calendar

class CrossAdInterstitial : DialogFragment() {

    lateinit var binding: CrossPromotionInterstitialAdBinding

    @JvmField
    var listener: CompletionCallback2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
        // Back presses and outside taps do not close the dialog, so closing it is left to the
        // click handlers wired below.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        binding = CrossPromotionInterstitialAdBinding.bind(
            inflater.inflate(
                R.layout.cross_promotion_interstitial_ad, null, false
            )
        )


        val adLoadState = MyApplication.adLoadState
        // When adLoadState is null the showing flag is not set, and the rest of the setup still
        // runs.
        adLoadState?.let {
            it.isAdShowing = true
        }

        V_2.V(Calendar.getInstance().timeInMillis)

        // Code 0 is the close icon and code 1 (set below) is the content area; both handlers
        // receive this fragment.
        binding.closeImage.setOnClickListener(CrossAdClickListener(this, 0))

        Glide.with(requireActivity()).load(BaseSplashAdsActivity.crossInterstitialAds?.image).into(binding.iconImage)

        val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.nativeads_options_layer_scale_animator_);
        binding.iconImage.startAnimation(animation);

        binding.contentLayout.setOnClickListener(CrossAdClickListener(this, 1))
        return binding.root
    }


}
