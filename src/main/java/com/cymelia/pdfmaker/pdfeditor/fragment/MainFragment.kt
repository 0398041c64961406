/*
 * Runs the home screen of the document app. A row of tabs switches one shared FileListAdapter
 * between the recent files and the PDF, PPT, Excel, doc and text lists held in AppUtils. The five
 * type lists are then sorted by the stored sort type through applySortOrder. onViewCreated wires
 * everything in this order: the highlighted intro text, the click handlers, the back-press exit
 * sheet, the empty-state observer, native ads, the scan-result observer and the consent request.
 * The first list appears through a programmatic click on the All PDF tab. The sort sheet stores
 * its chosen index and calls applySortOrder, so the tabs and the sheet share one sort state.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.transition.V_2
import androidx.transition.v_2

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.BottomSheetSortingDialogBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogExitBinding
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentMainBinding
import com.cymelia.pdfmaker.pdfeditor.delegate.FragmentViewBindingDelegate
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import com.cymelia.pdfmaker.pdfeditor.utils.FileOpenUtils
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import adapter.FileListAdapter
import app.files.FileUtils2
import app.pdfutil.AppUtils
import app.pdfutil.SortOrder
import viewutil.setBackgroundTint
import viewutil.setTextStyle
import viewutil.setVisible
import viewutil.showAdLayout
import ads.AdDisplayHelper
import ads.NativeAdManager
import app.image2.ImageDisplayer

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The fragment implements View.OnClickListener itself, so one onClick dispatches every registered
 * button by view id. The Fragment(R.layout.fragment_main) constructor supplies the layout that
 * binding wraps.
 */
class MainFragment : Fragment(R.layout.fragment_main), View.OnClickListener {

    /**
     * Views are reached through this delegate-backed binding. Every use sits in onViewCreated,
     * onResume or callbacks registered from onViewCreated.
     */
    val binding by FragmentViewBindingDelegate(FragmentMainBinding::class.java, this)

    /**
     * The adapter is built on first access with an empty list and reused for every tab. Tabs
     * replace its contents with setList instead of creating a new adapter, so the onItemClick
     * handler and data observer set in onViewCreated stay attached.
     */
    val fileAdapter by lazy {
        FileListAdapter(this, emptyList())
    }

    companion object {
        @JvmStatic
        fun checkOnly(radioButtons: Array<RadioButton>, index: Int) {
            for ((i, radioButton) in radioButtons.withIndex()) {
                radioButton.isChecked = (i == index)
            }
        }
    }

    /**
     * This is reassigned each time showBottomSheetDialog inflates the sheet. Reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    lateinit var sortingBinding: BottomSheetSortingDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        // On each resume, the ad layout is shown only when V_2.y() returns true.
        if (V_2.y()) {
            showAdLayout(binding.layoutAds)
        }
    }

    /**
     * This is filled by showBottomSheetDialog with the six sheet buttons, in the index order that
     * the sort type uses. Like sortingBinding, it is unset until the sheet is first opened.
     */
    lateinit var sortingButtons: Array<RadioButton>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FileUtils2.setToolbarMode(this, R.layout.fragment_main)

        val textResId = R.string.join_now_to_transform_images_to_pdf
        val string = getString(textResId)

        val textResult = binding.secondaryText
        val target = SpannableString(string)
        // Only the first '+' is coloured, with a span from pos to pos + 1. If the string has no
        // '+', indexOf returns -1 and the text shows uncoloured.
        val pos = string.indexOf('+')
        if (pos != -1) {
            target.setSpan(ForegroundColorSpan(requireActivity().getColor(R.color.blue_color)), pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textResult.text = target

        // Pull-to-refresh only stops the spinner at once. The lists are reloaded by tab clicks and
        // the scan observer, not here.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
        }

        binding.addButton.setOnClickListener(this)
        binding.btnRecent.setOnClickListener(this)
        binding.btnAllPdf.setOnClickListener(this)
        binding.btnPpt.setOnClickListener(this)
        binding.btnText.setOnClickListener(this)
        binding.btnDocs.setOnClickListener(this)
        binding.btnExcel.setOnClickListener(this)
        // The callback is tied to viewLifecycleOwner, so it goes away with the view. While the
        // view exists, each back press shows the exit sheet instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitSheet?.show()
            }
        })

        binding.pdfList.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        binding.pdfList.adapter = fileAdapter
        val mAdapter: FileListAdapter = fileAdapter
        binding.pdfList.adapter = mAdapter
        // Tapping a row opens that file by path, together with its position in the list currently
        // shown.
        mAdapter.onItemClick = { file, position ->
            FileOpenUtils.openFileWithPosition(activity = requireActivity(), file = file.path, position = position)
        }

        // The first empty state follows AppUtils.pdfFiles, to match the All PDF click below. The
        // observer only overrides onChanged, so item-range notifications leave the empty view as
        // it was.
        setVisible(binding.layoutNoDataFound, AppUtils.pdfFiles.size <= 0)
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                setVisible(binding.layoutNoDataFound, fileAdapter.itemCount <= 0)
            }
        })

        // The ad container is set to white, and a native ad is loaded into it with its shimmer
        // placeholder under the key fragment_main.
        binding.divider.findViewById<FrameLayout>(R.id.adContainer).setBackgroundColor(requireActivity().getColor(R.color.white))
        NativeAdManager.settings.loadNativeAd(requireActivity(), binding.divider.findViewById<FrameLayout>(R.id.adContainer), binding.divider.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout), "fragment_main", ImageDisplayer(26))
        // performClick runs the same onClick branch as a tap, so the first list is styled, filled
        // and sorted in one step.
        binding.btnAllPdf.performClick()
        // The observer is bound to viewLifecycleOwner. mainViewModel is read through safe calls,
        // so nothing is observed when SplashActivity has not set it.
        SplashActivity.mainViewModel?.result?.observe(viewLifecycleOwner) {
            // result also tells the document lists that a file scan finished; a file is opened
            // only when one was handed over (path set); otherwise the list shows the new scan.
            if (SplashActivity.mainViewModel?.path == null) { binding.btnAllPdf.performClick(); return@observe }
            if (it.isNotEmpty()) {
                FileOpenUtils.openFileWithPosition(requireActivity(),
                    SplashActivity.mainViewModel!!.path!!,
                    SplashActivity.mainViewModel!!.position)
            } else {
                FileOpenUtils.openFileWithPosition(requireActivity(),
                    SplashActivity.mainViewModel!!.path!!,
                    SplashActivity.mainViewModel!!.position)
            }
        }
        // The consent request uses default parameters. Its success callback shows the consent form
        // if one is required, then sets adsConsentGiven when ads may be requested.
        val params = ConsentRequestParameters.Builder().build()

        val activity = activity

        if (activity != null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(activity)

            // The failure callback is empty. A failed update therefore leaves adsConsentGiven to
            // the direct check below.
            consentInfo?.requestConsentInfoUpdate(
                activity,
                params,
                { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { if (consentInfo?.canRequestAds() == true) adsConsentGiven.getAndSet(true) } },
                {})
            // This checks right away, so consent already stored from before sets the flag without
            // waiting for the asynchronous callbacks.
            if (consentInfo?.canRequestAds()!!) adsConsentGiven.getAndSet(true)
        }

        // The exit sheet is built once per view creation and kept in fields, so the back-press
        // callback can show it.
        exitBinding = DialogExitBinding.inflate(layoutInflater)
        exitSheet = BottomSheetDialog(requireActivity())
        exitSheet?.setContentView(exitBinding!!.root)

        exitBinding!!.divider.findViewById<FrameLayout>(R.id.adContainer).setBackgroundColor(requireActivity().getColor(R.color.white))
        // The exit sheet's ad slot is filled the same way as the main one, under the key
        // fragment_main_exit.
        NativeAdManager.settings.loadNativeAd(requireActivity(), exitBinding!!.divider.findViewById<FrameLayout>(R.id.adContainer), exitBinding!!.divider.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout), "fragment_main_exit", ImageDisplayer(27))

        exitBinding?.positiveButton?.setOnClickListener {
            // finishAffinity closes this activity and those below it in the task. The sheet is
            // dismissed afterwards.
            requireActivity().finishAffinity()
            exitSheet?.dismiss()
        }
        exitBinding?.negativeButton?.setOnClickListener {
            exitSheet?.dismiss()
        }

    }

    /**
     * This is nullable and assigned in onViewCreated. The button listeners reach it through safe
     * calls.
     */
    var exitBinding: DialogExitBinding? = null

    var exitSheet: BottomSheetDialog? = null
    override fun onClick(view: View?) {
        // A null view or an id with no branch falls through with nothing done. Each tab branch
        // restyles all six tabs: the chosen one gets semibold colorPrimary text and a colorPrimary
        // tint, the rest get medium textColorSecondary text and a transparent tint. The branch
        // then loads its list.
        when (view?.id) {

            R.id.emptyLayout -> {
                val intent = Intent(requireActivity(), PhotoPickerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // counter is set to 1 before the picker starts, the same as in the add-button
                // branch.
                AppUtils.counter = 1
                startActivity(intent)
            }

            R.id.btnRecent -> {
                binding.tvAllPdf.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewAllPdf)

                binding.tvPpt.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewPpt)

                binding.tvText.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewText)

                binding.tvDoc.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewWord)

                binding.tvExcel.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewExcel)

                binding.tvRecent.setTextStyle(R.font.montserrat_semibold, R.color.colorPrimary)
                setBackgroundTint(R.color.colorPrimary, binding.viewRecent)

                // The recent list is rebuilt from the stored paths on every click. A path is kept
                // only if the file still exists and formatSize returns a non-empty string, so
                // other entries are dropped without notice.
                val recent = ArrayList<File>()

                FileUtils2.getRecentFilePaths().forEach { s ->
                    val file = File(s)
                    if (file.exists()) {
                        if (!FileUtils2.formatSize(file).equals("", ignoreCase = true)) {
                            recent.add(file)
                        }
                    }
                }

                // Recent files skip applySortOrder, so they keep the order that getRecentFilePaths
                // returns.
                setVisible(binding.layoutNoDataFound, recent.size <= 0)

                fileAdapter.setList(recent)
            }

            R.id.btnAllPdf -> {
                binding.tvAllPdf.setTextStyle(R.font.montserrat_semibold, R.color.colorPrimary)
                setBackgroundTint(R.color.colorPrimary, binding.viewAllPdf)

                binding.tvPpt.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewPpt)

                binding.tvText.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewText)

                binding.tvDoc.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewWord)

                binding.tvExcel.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewExcel)

                binding.tvRecent.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewRecent)

                // The empty state is set from the source list before setList. The adapter then
                // gets pdfFiles and is sorted by the stored type.
                val files = AppUtils.pdfFiles
                setVisible(binding.layoutNoDataFound, files.size <= 0)
                fileAdapter.setList(files)
                applySortOrder()
            }

            R.id.btnPpt -> {
                binding.tvAllPdf.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewAllPdf)

                binding.tvPpt.setTextStyle(R.font.montserrat_semibold, R.color.colorPrimary)
                setBackgroundTint(R.color.colorPrimary, binding.viewPpt)

                binding.tvText.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewText)

                binding.tvDoc.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewWord)

                binding.tvExcel.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewExcel)

                binding.tvRecent.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewRecent)

                // These are the same steps as the All PDF branch, with AppUtils.pptFiles as the
                // source.
                val files = AppUtils.pptFiles
                setVisible(binding.layoutNoDataFound, files.size <= 0)
                fileAdapter.setList(files)
                applySortOrder()
            }

            R.id.btnExcel -> {
                binding.tvAllPdf.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewAllPdf)

                binding.tvPpt.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewPpt)

                binding.tvText.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewText)

                binding.tvDoc.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewWord)

                binding.tvExcel.setTextStyle(R.font.montserrat_semibold, R.color.colorPrimary)
                setBackgroundTint(R.color.colorPrimary, binding.viewExcel)

                binding.tvRecent.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewRecent)

                // These are the same steps as the All PDF branch, with AppUtils.excelFiles as the
                // source.
                val files = AppUtils.excelFiles
                setVisible(binding.layoutNoDataFound, files.size <= 0)
                fileAdapter.setList(files)
                applySortOrder()
            }

            R.id.btnDocs -> {
                binding.tvAllPdf.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewAllPdf)

                binding.tvPpt.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewPpt)

                binding.tvText.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewText)

                binding.tvDoc.setTextStyle(R.font.montserrat_semibold, R.color.colorPrimary)
                setBackgroundTint(R.color.colorPrimary, binding.viewWord)

                binding.tvExcel.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewExcel)

                binding.tvRecent.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewRecent)

                // These are the same steps as the All PDF branch, with AppUtils.docFiles as the
                // source.
                val files = AppUtils.docFiles
                setVisible(binding.layoutNoDataFound, files.size <= 0)
                fileAdapter.setList(files)
                applySortOrder()
            }

            R.id.btnText -> {
                binding.tvAllPdf.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewAllPdf)

                binding.tvPpt.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewPpt)

                binding.tvText.setTextStyle(R.font.montserrat_semibold, R.color.colorPrimary)
                setBackgroundTint(R.color.colorPrimary, binding.viewText)

                binding.tvDoc.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewWord)

                binding.tvExcel.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewExcel)

                binding.tvRecent.setTextStyle(R.font.montserrat_medium, R.color.textColorSecondary)
                setBackgroundTint(android.R.color.transparent, binding.viewRecent)

                // These are the same steps as the All PDF branch, with AppUtils.textFiles as the
                // source.
                val files = AppUtils.textFiles
                setVisible(binding.layoutNoDataFound, files.size <= 0)
                fileAdapter.setList(files)
                applySortOrder()
            }

            R.id.addButton -> {
                // The counter goes up before the interstitial is requested. The picker starts only
                // inside the callback, and activity?.let skips it if the fragment is no longer
                // attached.
                MyApplication.interstitialCounter++
                AdDisplayHelper.showInterstitialAd(requireActivity(), "add_button_bottom_main_fragment", callback = {
                    activity?.let {
                        val intent = Intent(it, PhotoPickerActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        AppUtils.counter = 1
                        startActivity(intent)
                    }
                })
            }
        }
    }

    /**
     * The sorting sheet: one row per stored sort type, in the order applySortOrder reads them.
     * Picking a row stores the type, sorts the list again and closes the sheet.
     */
    fun showBottomSheetDialog() {
        // Each call makes a fresh binding and sheet, replacing sortingBinding and sortingButtons
        // from any earlier call.
        sortingBinding = BottomSheetSortingDialogBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(requireActivity())
        sheet.setContentView(sortingBinding.root)
        sortingButtons = arrayOf(
            sortingBinding.radioButton1, sortingBinding.radioButton2, sortingBinding.radioButton3,
            sortingBinding.radioButton4, sortingBinding.radioButton5, sortingBinding.radioButton6
        )
        val rows = arrayOf(
            sortingBinding.linearLayout1, sortingBinding.linearLayout2, sortingBinding.linearLayout3,
            sortingBinding.linearLayout4, sortingBinding.linearLayout5, sortingBinding.linearLayout6
        )
        // The stored type is pre-checked. A stored value outside 0 to 5 leaves every button
        // unchecked.
        checkOnly(sortingButtons, v_2.getSortingType())
        // A row and its radio button share one listener, so tapping either stores the same index.
        // Example: tapping the fourth row stores 3, and applySortOrder then sorts with Z_TO_A.
        rows.forEachIndexed { index, row ->
            val pick = View.OnClickListener {
                checkOnly(sortingButtons, index)
                v_2.setSortingType(index)
                applySortOrder()
                sheet.dismiss()
            }
            row.setOnClickListener(pick)
            sortingButtons[index].setOnClickListener(pick)
        }
        // The sheet is shown only after all listeners are attached, so no pick can arrive before
        // they exist.
        sheet.show()
    }

    // Stored sort type: 0 newest, 1 last added, 2 A-Z, 3 Z-A, 4 large to small, 5 small to large
    fun applySortOrder() {
        // Any stored type outside 0 to 5 falls back to NEW_ADD, the same as 0. The method sorts
        // whatever list the adapter holds. When it is called from the sheet, that includes the
        // recent list.
        when (v_2.getSortingType()) {
            0 -> {
                fileAdapter.sortBy(SortOrder.NEW_ADD)
            }

            1 -> {
                fileAdapter.sortBy(SortOrder.LAST_ADD)
            }

            2 -> {
                fileAdapter.sortBy(SortOrder.A_TO_Z)
            }

            3 -> {
                fileAdapter.sortBy(SortOrder.Z_TO_A)
            }

            4 -> {
                fileAdapter.sortBy(SortOrder.LARGE_TO_SMALL)
            }

            5 -> {
                fileAdapter.sortBy(SortOrder.SMALL_TO_LARGE)
            }

            else -> {
                fileAdapter.sortBy(SortOrder.NEW_ADD)
            }
        }
    }

    /**
     * This is set in onViewCreated only when activity is non-null, and stays null otherwise.
     */
    var consentInfo: ConsentInformation? = null
    /**
     * The flag is written from the consent callbacks and from onViewCreated. This code only ever
     * moves it to true, never back.
     */
    val adsConsentGiven = AtomicBoolean(false)
}
