/*
 * Shows a set of tool buttons and a list backed by a lazily built adapter, and turns each button
 * click into an interstitial ad call. onViewCreated makes this fragment the click listener for
 * every button, adds a back-press callback tied to the view lifecycle, attaches the adapter, and
 * 100 ms later asks a BottomNavigationFragment parent to refresh its bar. onClick matches the
 * clicked view's id and raises the app-wide click counter. Unless isStopped is set, it then hands
 * the host activity, a fixed label and a tool launcher to AdDisplayHelper. Only the lifecycle
 * overrides write isStopped.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment

import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentActionBinding
import com.cymelia.pdfmaker.pdfeditor.delegate.FragmentViewBindingDelegate
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import ads.AdDisplayHelper
import app.files.FileUtils2
import app.filelist.ActionAdapter
import app.callback.BackPressCallback

/**
 * The fragment is its own View.OnClickListener, so one onClick serves every button registered in
 * onViewCreated, and the Fragment(int) constructor inflates the layout.
 */
class ActionFragment : Fragment(R.layout.fragment_action), View.OnClickListener {

    /**
     * The delegate receives the generated binding class and this fragment, and every read of
     * binding here happens inside onViewCreated, after the view exists.
     */
    private val binding by FragmentViewBindingDelegate(FragmentActionBinding::class.java, this)
    /**
     * This flag gates the ad calls in onClick: only onDestroy sets it to true, while onPause and
     * onResume both set it to false.
     */
    private var isStopped = false

    /**
     * A null view, or an id that no branch matches, falls through the when and does nothing.
     * Across the 21 branches no two pass the same launcher class with the same index:
     * ImageToolLauncher takes 0 to 5, and the other three classes each take 0 to 4.
     */
    override fun onClick(v: View?) {
        // Shared holder handed to every ad callback
        val adClicked = kotlin.jvm.internal.Ref.ObjectRef<android.content.Intent?>()
        when (v?.id) {

            R.id.tvPdfToImage_button_action_fragment -> {
                // The counter goes up before the isStopped check, so a click is counted even when
                // no ad call follows.
                MyApplication.clickCount++
                if (!isStopped) {
                    // requireActivity throws if the fragment is not attached, and the launcher
                    // receives this fragment as well as the holder.
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "ivPdfToImage_button_action_fragment", ImageToolLauncher(adClicked,this,0))
                }
            }
            R.id.tvImageToPdf_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "ivImageToPdf_button_action_fragment", ImageToolLauncher(adClicked,this,1))
                }
            }
            R.id.tvTextToPdf_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "ivTextToPdf_button_action_fragment", TextOrganizeToolLauncher(adClicked, this,0))
                }
            }
            R.id.tvPdfToText_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    // The label argument is fixed per branch and need not match the branch's id;
                    // this branch passes tvText_button_action_fragment for the PDF-to-text id.
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvText_button_action_fragment",
                        ZipAndSplitToolLauncher(adClicked,this,3)
                    )
                }
            }
            R.id.tvPdfToPPT_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvPPT_button_action_fragment", ZipPasswordToolLauncher(adClicked,this,2))
                }
            }
            R.id.tvPdfToDoc_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvDoc_button_action_fragment", ZipPasswordToolLauncher(adClicked,this,3))
                }
            }
            R.id.tvPdfToExcel_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvExcel_button_action_fragment", TextOrganizeToolLauncher(adClicked,this,3))
                }
            }
            R.id.tvPdfToZip_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "ivPdfToZip_button_action_fragment", ZipAndSplitToolLauncher(adClicked,this,0))
                }
            }
            R.id.tvZipToPdf_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    // ZipPasswordToolLauncher uses index 0 here, and the same class with 1 to 4
                    // serves the remove-password, PPT, Doc and compress branches.
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "ivZipToPdf_button_action_fragment", ZipPasswordToolLauncher(adClicked,this,0))
                }
            }
            R.id.tvMerge_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvMerge_button_action_fragment", ImageToolLauncher(adClicked,this,4))
                }
            }
            R.id.tvSplit_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    // ZipAndSplitToolLauncher uses index 4 here; indexes 0 to 3 go to the zip,
                    // add-password, image-watermark and PDF-to-text branches.
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvSplit_button_action_fragment", ZipAndSplitToolLauncher(adClicked,this,4))
                }
            }
            R.id.tvCompress_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvCompress_button_action_fragment",
                        ZipPasswordToolLauncher(adClicked,this,4)
                    )
                }
            }
            R.id.tvOrganize_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    // TextOrganizeToolLauncher uses index 4 here; the text-to-PDF, page-number,
                    // signature and Excel branches use 0 to 3.
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvOrganize_button_action_fragment", TextOrganizeToolLauncher(adClicked,this,4))
                }
            }
            R.id.tvRotate_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvRotate_button_action_fragment", ImageToolLauncher(adClicked,this,5))
                }
            }

            R.id.tvRemovePassword_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(
                        requireActivity(),
                        "tvRemovePassword_button_action_fragment",
                        ZipPasswordToolLauncher(adClicked,this,1)
                    )
                }
            }
            R.id.tvAddPageNumber_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "ivAddPageNumber_button_action_fragment", TextOrganizeToolLauncher(adClicked,this,1))
                }
            }
            R.id.tvAddWatermark_button_action_fragment -> {
                MyApplication.clickCount++

                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvAddWatermark_button_action_fragment", ImageToolLauncher(adClicked,this,2))
                }
            }

            R.id.tvAddImageWatermark_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvAddImageWatermark_button_action_fragment", ZipAndSplitToolLauncher(adClicked,this,2))
                }
            }

            R.id.tvAddPassword_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvAddPassword_button_action_fragment", ZipAndSplitToolLauncher(adClicked,this,1))
                }
            }

            R.id.tvAddSignature_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvAddSignature_button_action_fragment", TextOrganizeToolLauncher(adClicked,this,2) )
                }
            }

            R.id.tvAddBlankPage_button_action_fragment -> {
                MyApplication.clickCount++
                if (!isStopped) {
                    // With index 3 here, ImageToolLauncher covers every index from 0 to 5 once.
                    AdDisplayHelper.showInterstitialAd(requireActivity(), "tvAddBlankPage_button_action_fragment", ImageToolLauncher(adClicked,this,3))
                }
            }
        }
    }


    /**
     * After onDestroy the flag is true, so any later click skips the ad call while still raising
     * the counter.
     */
    override fun onDestroy() {
        super.onDestroy()
        isStopped = true
    }

    override fun onPause() {
        super.onPause()
        isStopped = false
    }

    override fun onResume() {
        super.onResume()
        isStopped = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This call runs before any listener or adapter setup and receives the fragment and its
        // layout id.
        FileUtils2.setToolbarMode(this@ActionFragment, R.layout.fragment_action)
        // The same listener is registered on all 24 binding views. A button added to the layout
        // needs both a line here and a branch in onClick, and that branch compares against the
        // R.id constants.
        binding.tvMerge.setOnClickListener(this@ActionFragment)
        binding.tvAddPageNumber.setOnClickListener(this@ActionFragment)
        binding.tvRemovePassword.setOnClickListener(this@ActionFragment)
        binding.tvDocToPdf.setOnClickListener(this@ActionFragment)
        binding.tvCompress.setOnClickListener(this@ActionFragment)
        binding.tvExcelToPDF.setOnClickListener(this@ActionFragment)
        binding.tvZipToPdf.setOnClickListener(this@ActionFragment)
        binding.tvAddImageWatermark.setOnClickListener(this@ActionFragment)
        binding.tvImageToPdf.setOnClickListener(this@ActionFragment)
        binding.tvPPTToPdf.setOnClickListener(this@ActionFragment)
        binding.tvAddPassword.setOnClickListener(this@ActionFragment)
        binding.tvPdfToText.setOnClickListener(this@ActionFragment)
        binding.tvAddWatermark.setOnClickListener(this@ActionFragment)
        binding.tvPdfToImage.setOnClickListener(this@ActionFragment)
        binding.tvTextToPdf.setOnClickListener(this@ActionFragment)
        binding.tvAddBlankPage.setOnClickListener(this@ActionFragment)
        binding.tvOrganize.setOnClickListener(this@ActionFragment)
        binding.tvRotate.setOnClickListener(this@ActionFragment)
        binding.tvPdfToDoc.setOnClickListener(this@ActionFragment)
        binding.tvSplit.setOnClickListener(this@ActionFragment)
        binding.tvAddSignature.setOnClickListener(this@ActionFragment)
        binding.tvPdfToZip.setOnClickListener(this@ActionFragment)
        binding.tvPdfToPPT.setOnClickListener(this@ActionFragment)
        binding.tvPdfToExcel.setOnClickListener(this@ActionFragment)

        // Because the callback is tied to viewLifecycleOwner, the dispatcher drops it when the
        // view is destroyed, so a recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this@ActionFragment, 7))

        (lazyAdapter.value as ActionAdapter).apply {
            binding.actionList.adapter = this
            fragment = EditPdfOpenCallback(this@ActionFragment)
        }

        // This runnable is posted to the main looper 100 ms after view creation, and the as? cast
        // makes it a no-op when the parent is missing or of another type.
        Handler(Looper.getMainLooper()).postDelayed({
            (parentFragment as? BottomNavigationFragment)?.updateBottomNavVisibility()
        }, 100)
    }

    /**
     * The lazy initialiser runs with the instance, before onViewCreated, even though it is
     * declared after the methods.
     */
    private val lazyAdapter = lazy { ActionAdapter() }
}
