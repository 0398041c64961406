/*
 * Runs the same completion-callback pattern for a second set of tools. Action 0 to 3, or the
 * default branch, logs an event, stores a new Intent into the shared ref, flags it
 * REORDER_TO_FRONT and starts it from the ActionFragment. Three targets are AllPdfActivity,
 * distinguished by a "key" string, while one goes to DocumentListActivity with a numeric extra.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment

import android.content.Intent
import kotlin.jvm.internal.Ref
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity
import app.files.FileUtils2
import callbacks.CompletionCallback

class TextOrganizeToolLauncher(// Track the intent created within the completion callback
    private val intentRef: Ref.ObjectRef<Intent?>, private val fragment: ActionFragment,
    private val action: Int
) : CompletionCallback {
    override fun onCompleted() {
        // Any action below 0 or above 3 reaches the organize branch.
        when (action) {
            0 -> {
                FileUtils2.logEvent("ivTextToPdf_button_action_fragment", "btnTextToPdf")
                // Assigning the ref first means the box keeps this intent even if startActivity
                // fails.
                intentRef.element = Intent(
                    fragment.requireActivity(),
                    TextToPdfActivity::class.java
                )
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(intentRef.element)
            }

            1 -> {
                FileUtils2.logEvent("ivAddPageNumber_button_action_fragment", "btnAddPageNumber")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                // Page numbering, signing and organizing all share AllPdfActivity; only this key
                // string differs between them.
                intentRef.element!!.putExtra("key", "pageno")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            2 -> {
                FileUtils2.logEvent("tvAddSignature_button_action_fragment", "btnAddSignature")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                intentRef.element!!.putExtra("key", "sign")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            3 -> {
                FileUtils2.logEvent("tvExcel_button_action_fragment", "btnExcel")
                intentRef.element =
                    Intent(
                        fragment.requireActivity(),
                        DocumentListActivity::class.java
                    )
                // putExtra with an Int stores an int under EXTRA_TEXT, so the receiver has to read
                // it with getIntExtra; getStringExtra returns null for an int value.
                intentRef.element!!.putExtra(Intent.EXTRA_TEXT, 21)
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }

            else -> {
                FileUtils2.logEvent("tvOrganize_button_action_fragment", "btnOrganize")
                intentRef.element = Intent(fragment.requireActivity(), AllPdfActivity::class.java)
                // Default branch, taken for every action not matched above.
                intentRef.element!!.putExtra("key", "org")
                intentRef.element!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(
                    intentRef.element
                )
            }
        }
    }
}
