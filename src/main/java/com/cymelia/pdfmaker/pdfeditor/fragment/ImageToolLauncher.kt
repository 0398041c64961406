/*
 * Launches one of six PDF tool screens once an awaited step reports completion. onCompleted picks
 * a target by the action number, logs an analytics event, builds the Intent and stores it into the
 * shared Ref.ObjectRef, so whoever holds the same box sees it. It then starts the Intent from the
 * ActionFragment, and every launch adds FLAG_ACTIVITY_REORDER_TO_FRONT. The fragment must still be
 * attached when the callback fires, since requireActivity throws IllegalStateException otherwise.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.content.Intent
import kotlin.jvm.internal.Ref
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.PDFToImageActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import app.files.FileUtils2
import app.pdfutil.AppUtils
import callbacks.CompletionCallback

class ImageToolLauncher(// Track the intent created within the callback
    private val intentRef: Ref.ObjectRef<Intent?>, private val fragment: ActionFragment,
    private val action: Int
) : CompletionCallback {
    override fun onCompleted() {
        // Numbers 0 to 4 have their own targets; any other value, such as -1 or 9, falls to the
        // rotation branch.
        when (action) {
            0 -> {
                FileUtils2.logEvent("ivPdfToImage_button_action_fragment", "btnPdfToImage")
                // The box is written before startActivity, so it holds this intent even if
                // starting it throws.
                intentRef.element = Intent(
                    fragment.requireActivity(),
                    PDFToImageActivity::class.java
                )
                // With this flag, an existing instance of the target activity in the task is moved
                // to the front instead of a second one being created.
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(intentRef.element)
            }

            1 -> {
                FileUtils2.logEvent("ivImageToPdf_button_action_fragment", "btnImageToPdf")
                // Only this branch sets AppUtils.counter, and it does so before the picker starts;
                // the other branches leave it unchanged.
                AppUtils.counter = 1
                intentRef.element =
                    Intent(fragment.requireActivity(), PhotoPickerActivity::class.java)
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            2 -> {
                FileUtils2.logEvent("tvAddWatermark_button_action_fragment", "btnAddWatermark")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                // Branches 2, 3 and the default all open AllPdfActivity and are told apart only by
                // this "key" string extra.
                intentRef.element!!.putExtra("key", "watermark")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            3 -> {
                FileUtils2.logEvent("tvAddBlankPage_button_action_fragment", "btnAddBlankPage")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                intentRef.element!!.putExtra("key", "addblankpage")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            4 -> {
                FileUtils2.logEvent("tvMerge_button_action_fragment", "btnMerge")
                // Merge has its own activity and is started without any extra.
                intentRef.element = Intent(fragment.requireActivity(), MergePdfActivity::class.java)
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            else -> {
                // Reached for every action outside 0 to 4.
                FileUtils2.logEvent("tvRotate_button_action_fragment", "btnRotate")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                intentRef.element!!.putExtra("key", "rotation")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }
        }
    }
}
