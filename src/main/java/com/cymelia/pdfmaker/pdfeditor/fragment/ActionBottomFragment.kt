/*
 * A bottom sheet offering eight tool buttons. Every tap increments the shared
 * MyApplication.clickCount and, while the host HomeActivity has not been left, asks
 * AdDisplayHelper to show an interstitial under a per-button placement name. It hands the helper a
 * callback built from this fragment and a selector of 0 or 1, and then the sheet dismisses itself.
 * The binding exists only between onCreateView and onDestroyView, and onViewCreated wires all
 * eight views to the single onClick, so clicks outside that window make the binding!! reads throw.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.files.FileUtils2
import ads.AdDisplayHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentActionBottomBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

/**
 * Because the fragment is its own View.OnClickListener, one onClick serves every button, so a new
 * button needs both a branch there and a setOnClickListener call in onViewCreated.
 */
class ActionBottomFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Non-null only while the view exists; every binding!! below throws NullPointerException if
     * reached after onDestroyView has cleared it.
     */
    var binding: FragmentActionBottomBinding? = null
    override fun onClick(v: View) {
        // The sheet's views carry the layout's shared ids, so they are matched by view.
        when (v) {
            // Text buttons pass selector 0 and image buttons pass selector 1 to the same callback
            // classes; for example, textThree and imageOne both build ActionBottomEditCallback,
            // with 0 and 1 respectively.
            binding!!.textThree -> { // PPT
                // The counter rises before the ad check, so a tap is counted even when no ad is
                // requested.
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    // The cast throws ClassCastException if the sheet is shown from any activity
                    // other than HomeActivity. When isActivityLeft is true, neither the ad nor the
                    // callback is handed over, so the tap only counts, logs and dismisses.
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvPPT_action_bottom_button_interstitial",
                        ActionBottomEditCallback(this, 0))
                }
                FileUtils2.logEvent("tvPPT_action_bottom_button_interstitial", "btnBottomPPT")
            }

            binding!!.textFour -> { // Text
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvText_action_bottom_button_interstitial",
                        ActionBottomTextToPdfCallback(this, 0))
                }
                FileUtils2.logEvent("tvText_action_bottom_button_interstitial", "btnBottomText")
            }

            // textOne builds ActionBottomMergeCallback and textTwo builds
            // ActionBottomSplitCallback, each with selector 0, so the screen reached depends on
            // how those callbacks treat 0.
            binding!!.textOne -> { // Doc
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvDoc_action_bottom_button_interstitial",
                        ActionBottomMergeCallback(this, 0))
                }
                FileUtils2.logEvent("tvDoc_action_bottom_button_interstitial", "btnBottomDoc")
            }

            binding!!.textTwo -> { // Excel
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvExcel_action_bottom_button_interstitial",
                        ActionBottomSplitCallback(this, 0))
                }
                FileUtils2.logEvent("tvExcel_action_bottom_button_interstitial", "btnBottomExcel")
            }

            binding!!.imageOne -> { // Edit PDF
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "ivEdit_action_bottom_button_interstitial",
                        ActionBottomEditCallback(this, 1))
                }
                FileUtils2.logEvent("ivEdit_action_bottom_button_interstitial", "btnBottomEditPDF")
            }

            binding!!.imageTwo -> { // Text to PDF
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "ivTextToPdf_action_bottom_button_interstitial",
                        ActionBottomTextToPdfCallback(this, 1))
                }
            }

            binding!!.imageThree -> { // Merge
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvMerge_action_bottom_button_interstitial",
                        ActionBottomMergeCallback(this, 1))
                }
            }

            binding!!.imageFour -> { // Split
                MyApplication.clickCount++
                if (!(requireActivity() as HomeActivity).isActivityLeft) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvSplit_action_bottom_button_interstitial",
                        ActionBottomSplitCallback(this, 1))
                }
            }

        }
        // Runs after every branch, and also for a view that matches none. It runs as soon as
        // showInterstitialAd returns rather than when the ad closes, so the callbacks hold a
        // fragment whose sheet is already being dismissed.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root view,
        // not inflate.
        binding = FragmentActionBottomBinding.inflate(getLayoutInflater(), container, false)
        // Sets the layout's data-binding clickListener variable to this fragment, alongside the
        // explicit listeners set in onViewCreated; both lead to the same onClick.
        binding!!.clickListener = this
        FileUtils2.logEvent("ActionBottomFragment", "ActionBottomFragmentCreated")
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself may live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.textThree.setOnClickListener(this)
        binding!!.textFour.setOnClickListener(this)
        binding!!.textOne.setOnClickListener(this)
        binding!!.textTwo.setOnClickListener(this)
        binding!!.imageOne.setOnClickListener(this)
        binding!!.imageTwo.setOnClickListener(this)
        binding!!.imageThree.setOnClickListener(this)
        binding!!.imageFour.setOnClickListener(this)
    }
}
