package com.cymelia.pdfmaker.pdfeditor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.files.FileUtils2
import app.lottie.ContentWrapper
import ads.AdDisplayHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentConvertBottomBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

/**
 * The convert sheet shown from the home-screen widget and from the tools tab: PDF to image, image
 * to PDF and text to PDF. Every tap dismisses the sheet; the chosen screen opens from the
 * interstitial's completion callback.
 */
class WidgetActionBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {
    var binding: FragmentConvertBottomBinding? = null

    override fun onClick(v: View) {
        MyApplication.clickCount++
        // The sheet's views carry the layout's shared ids, so they are matched by view.
        when (v) {
            binding!!.imageOne -> AdDisplayHelper.showInterstitialAd(
                requireActivity(), "ivPdfToImage_button_covert_bottom_fragment",
                ConvertOpenCallback(this, 0)
            )

            binding!!.imageTwo -> AdDisplayHelper.showInterstitialAd(
                requireActivity(), "ivImageToPdf_button_covert_bottom_fragment",
                ConvertOpenCallback(this, 1)
            )

            binding!!.imageThree -> AdDisplayHelper.showInterstitialAd(
                requireActivity(), "ivTextToPdf_button_covert_bottom_fragment",
                ContentWrapper(this, 12)
            )
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConvertBottomBinding.inflate(layoutInflater)
        FileUtils2.logEvent("WidgetActionBottomSheetFragment", "WidgetActionBottomSheetFragmentCreated")
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageOne.setOnClickListener(this)
        binding!!.imageTwo.setOnClickListener(this)
        binding!!.imageThree.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
