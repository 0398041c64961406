/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an integer kind and a target object. onClick switches on kind, casts target to the type
 * that branch expects and calls into it. Most branches trigger back navigation or a helper on the
 * target; kind 2 builds a colour picker, kind 11 gates photo-picker completion, and any kind
 * outside 0 to 12 opens a cross-promotion link. Kind and target must be paired correctly at
 * construction, because a mismatched target fails its cast with a ClassCastException at click
 * time.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import ads.AdDisplayHelper
import app.ads.AdLoadState
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder as ColorPickerBuilder
import app.crossads.CrossOpenAppAd
import app.files.FileUtils2
import app.ui.style.DismissClickListener
import app.ui.style.ImportFragment
import app.pdfutil.AppUtils
import app.pickerfragment.PhotoPickerBackAction
import app.pickerfragment.PhotoPickerFragment
import app.photopicker.OcrTextTask
import app.photopicker.PhotoPickerDoneListener
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogTextBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.ZipExtractBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DateMakerActivity
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity
import com.cymelia.pdfmaker.pdfeditor.office.system.dialog.ColorPickerDialog
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.GeneratedImagesActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

class ActionClickListener : View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 12 have their own branches, and every other value
     * falls through to the ad-link branch.
     */
    val kind: Int
    /**
     * Cast inside each branch to that branch's expected type; only kinds 7 to 10 cast to a
     * nullable type, so a null target makes the other casts throw.
     */
    val target: Any?

    constructor(obj: Any?, i: Int) {
        this.kind = i
        this.target = obj
    }

    override fun onClick(view: View) {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> (target as CreatedDataActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as DialogTextBinding).textInput.setText("")
            2 -> {
                val importFragment = target as ImportFragment
                // The dialogBuilder below is the same builder object as create, so the title,
                // wheel, density and both buttons are all present when create.build() runs.
                val create = ColorPickerBuilder.with(importFragment.requireActivity())
                val string = importFragment.getString(R.string.text_select_color)
                // Title, wheel type and density are set before build.
                val dialogBuilder = create
                dialogBuilder.setTitle(string)
                dialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.indexOf(1))
                dialogBuilder.density(12)
                // Confirm hands the result to an ActionDispatcher of kind 5 bound to the same
                // fragment, while Cancel uses DismissClickListener(0).
                dialogBuilder.setPositiveButton(
                    R.string.confirm,
                    ActionDispatcher(importFragment, 5)
                )
                dialogBuilder.setNegativeButton(
                    R.string.cancel,
                    DismissClickListener(0)
                )
                create.build().show()
            }

            3 -> (target as DateMakerActivity).onBackPressed()
            4 -> (target as ImageToTextPreviewActivity).onBackPressed()
            5 -> (target as FileManagerFragment).onBackPress()
            6 -> {
                val zipExtractBottomSheetFragment = target as ZipExtractBottomSheetFragment
                // The sheet is dismissed before its callback runs, so the callback executes while
                // the sheet is already closing.
                zipExtractBottomSheetFragment.dismiss()
                zipExtractBottomSheetFragment.callback.invoke()
            }
            // Kinds 7 to 10 delegate to static handlers on the target's class, passing the clicked
            // view along with the possibly null target.
            7 ->
                DocumentListActivity.onNavigationClick(target as DocumentListActivity?, view)

            8 ->
                DocumentReaderActivity.onBackClick(target as DocumentReaderActivity?, view)

            9 -> ColorPickerDialog.dialogClicked(target as ColorPickerDialog?, view)
            10 -> GeneratedImagesActivity.onNavigationClick(target as GeneratedImagesActivity?, view)
            11 -> {
                val list = PhotoPickerActivity.selectedPhotos
                val photoPickerActivity = target as PhotoPickerActivity
                // The counter is bumped on every Done click, including the rejected
                // empty-selection case below.
                MyApplication.interactionCount++
                if (list.size == 0) {
                    Toast.makeText(
                        photoPickerActivity,
                        photoPickerActivity.getString(R.string.please_select_at_least_one_photo),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // AppUtils.counter picks the follow-up for a non-empty selection: 1 shows an
                    // interstitial with PhotoPickerDoneListener as its continuation, 2 runs
                    // OcrTextTask on the activity, and any other value does nothing.
                    val pickerAction = AppUtils.counter
                    if (pickerAction == 1) {
                        AdDisplayHelper.showInterstitialAd(
                            photoPickerActivity,
                            "photo_picker_activity_button_done",
                            PhotoPickerDoneListener(photoPickerActivity)
                        )
                    } else if (pickerAction == 2) {
                        OcrTextTask(photoPickerActivity).execute()
                    }
                }
            }
            12 -> {
                val photoPickerFragment = target as PhotoPickerFragment
                // Like kind 11, this counts the interaction before requesting an interstitial,
                // whose continuation PhotoPickerBackAction receives the fragment; the analytics
                // event is logged once showInterstitialAd returns.
                MyApplication.interactionCount++
                AdDisplayHelper.showInterstitialAd(
                    photoPickerFragment.requireActivity(),
                    "photo_picker_fragment_back",
                    PhotoPickerBackAction(photoPickerFragment)
                )
                FileUtils2.logEvent("photo_picker_fragment_back", "onBackPhotoPickerFragment")
            }
            else -> {
                val adLoadState = target as AdLoadState
                // The !! throws if the AdLoadState has no activity, before the cross ad is even
                // checked.
                val activity: Activity = adLoadState.activity!!
                val crossOpenAppAd: CrossOpenAppAd? = BaseSplashAdsActivity.crossOpenAppAds
                // If there is no cross ad or url, the click does nothing.
                val uri = Uri.parse(crossOpenAppAd?.url ?: return)
                // Opens the URL with ACTION_VIEW; startActivity throws ActivityNotFoundException
                // if no installed app can handle the URI.
                activity.startActivity(Intent("android.intent.action.VIEW", uri))
            }
        }
    }
}
