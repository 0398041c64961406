/*
 * Runs the fourth set of tool launches on completion of an awaited step. The action number selects
 * a screen, logs an event, stores a freshly built Intent into the shared Ref.ObjectRef and starts
 * it from the ActionFragment with REORDER_TO_FRONT. Removing a password and compressing use
 * AllPdfActivity with a "key" string. Two branches open DocumentListActivity and differ only in
 * the int passed under EXTRA_TEXT.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.content.Intent
import kotlin.jvm.internal.Ref
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.ZipToPdfActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity
import app.files.FileUtils2
import callbacks.CompletionCallback

class ZipPasswordToolLauncher(// Track the intent created within the callback
    private val intentRef: Ref.ObjectRef<Intent?>, private val fragment: ActionFragment,
    private val action: Int
) : CompletionCallback {
    override fun onCompleted() {
        // Numbers 0 to 3 have explicit branches; all other values fall through to compression.
        when (action) {
            0 -> {
                FileUtils2.logEvent("ivZipToPdf_button_action_fragment", "btnZipToPdf")
                // The shared box receives the intent before the activity is started, so the holder
                // sees it regardless of what startActivity does next.
                intentRef.element = Intent(
                    fragment.requireActivity(),
                    ZipToPdfActivity::class.java
                )
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(intentRef.element)
            }

            1 -> {
                FileUtils2.logEvent("tvRemovePassword_button_action_fragment", "btnRemovePassword")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                // "Unlock" is the only difference from the compress branch, which opens the same
                // AllPdfActivity.
                intentRef.element!!.putExtra("key", "Unlock")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            2 -> {
                FileUtils2.logEvent("tvPPT_button_action_fragment", "btnPPT")
                intentRef.element =
                    Intent(
                        fragment.requireActivity(),
                        DocumentListActivity::class.java
                    )
                // Branches 2 and 3 both open DocumentListActivity; only this int, 22 here and 20
                // below, tells them apart, and the receiver must read it as an int.
                intentRef.element!!.putExtra(Intent.EXTRA_TEXT, 22)
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                fragment.startActivity(
                    intentRef.element
                )
            }

            3 -> {
                FileUtils2.logEvent("tvDoc_button_action_fragment", "btnDoc")
                intentRef.element =
                    Intent(
                        fragment.requireActivity(),
                        DocumentListActivity::class.java
                    )
                intentRef.element!!.putExtra(Intent.EXTRA_TEXT, 20)
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            else -> {
                // Default branch, taken for every action outside 0 to 3.
                FileUtils2.logEvent("tvCompress_button_action_fragment", "btnCompress")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                intentRef.element!!.putExtra("key", "compress")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }
        }
    }
}
