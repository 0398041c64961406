/*
 * Runs a third set of tool launches when a completion callback fires. The action number picks a
 * target, an analytics event is logged, and a new Intent is created, stored into the shared
 * Ref.ObjectRef and started from the ActionFragment with REORDER_TO_FRONT. Password locking, image
 * watermarking and splitting share AllPdfActivity, keyed by a string extra, while the document
 * entry passes a number to DocumentListActivity.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.content.Intent
import kotlin.jvm.internal.Ref
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity
import app.files.FileUtils2
import callbacks.CompletionCallback

class ZipAndSplitToolLauncher(// Track the intent created within the callback
    private val intentRef: Ref.ObjectRef<Intent?>, private val fragment: ActionFragment,
    private val action: Int
) : CompletionCallback {
    override fun onCompleted() {
        // Values 0 to 3 are matched explicitly; any other value, such as 4 or -1, opens the split
        // screen.
        when (action) {
            0 -> {
                FileUtils2.logEvent("ivPdfToZip_button_action_fragment", "btnPdfToZip")
                // The ref is set before startActivity, so the shared box reflects this intent as
                // soon as the call is made.
                intentRef.element = Intent(
                    fragment.requireActivity(),
                    PdfToZipActivity::class.java
                )
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(intentRef.element)
            }

            1 -> {
                FileUtils2.logEvent("tvAddPassword_button_action_fragment", "btnAddPassword")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                // The key value here is "Lock", with a capital letter, and it is the only thing
                // separating this launch from the watermark and split launches.
                intentRef.element!!.putExtra("key", "Lock")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            2 -> {
                FileUtils2.logEvent("tvAddImageWatermark_button_action_fragment", "btnAddImageWatermark")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                // Same AllPdfActivity target as the branches around it, selected by
                // "imgwatermark".
                intentRef.element!!.putExtra("key", "imgwatermark")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            3 -> {
                FileUtils2.logEvent("tvText_button_action_fragment", "btnText")
                intentRef.element =
                    Intent(
                        fragment.requireActivity(),
                        DocumentListActivity::class.java
                    )
                // Stored as an int, not a string; the other launchers send DocumentListActivity
                // different numbers under the same EXTRA_TEXT name.
                intentRef.element!!.putExtra(Intent.EXTRA_TEXT, 23)
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            else -> {
                // Fallback for every action not handled by the branches above.
                FileUtils2.logEvent("tvSplit_button_action_fragment", "btnSplit")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                intentRef.element!!.putExtra("key", "split")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }
        }
    }
}
