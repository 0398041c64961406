/*
 * Runs one of four actions, chosen by type, and casts first and second to the types that action
 * needs. Type 1 filters the list of created files by a name typed into a dialog. Type 17 closes a
 * dialog through OperationActivity, type 20 shows images, and any other value sends a click to a
 * listener. A pairing that doesn't match throws a ClassCastException.
 */
package app.dispatch

import app.data.FileItem
import app.model.ViewUtils

import android.app.Dialog
import android.view.View
import android.widget.EditText

import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivityInitView3

/**
 * Runs one of several small tasks, chosen by [type], with [first] and [second] as its arguments.
 */
internal class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val d = first as Dialog
                d.dismiss()
                // The field is read after dismiss, from the dismissed dialog's own view tree.
                val fileNameEditText = d.findViewById<View>(R.id.etGroupName) as EditText
                val newFileName = fileNameEditText.text.toString()

                val adapter = second as CreatedDataActivity
                val originalList = adapter.findViewById<View>(R.id.rvPdf)
                ViewUtils.hide(originalList)
                val filtered = ArrayList<FileItem>()

                // Throws if the adapter or its items are null, and each item must be a FileItem.
                // The match is a case-insensitive substring test, so "Report.pdf" matches "rep".
                adapter.adapter?.items!!.forEach {
                    it as FileItem
                    if (it.name.lowercase().contains(newFileName.lowercase())) {
                        filtered.add(it)
                    }
                }
                ViewUtils.show(adapter.findViewById<View>(R.id.rvPdf))
                // Replacing the items and then notifying redraws the whole list with only the
                // matches.
                adapter.adapter?.apply {
                    items = filtered
                    notifyDataSetChanged()
                }
            }
            17 -> OperationActivity.closeDialog(first as OperationActivity, second as Dialog)
            20 -> ImagesActivityInitView3.showImages(first as ArrayList<*>, second as ImagesActivity)
            else -> {
                // Any type other than 1, 17 and 20 takes this path.
                val listener = first as View.OnClickListener

                val isCoordinatePick = second as View
                listener.onClick(isCoordinatePick)
            }
        }
    }
}
