/*
 * Handles clicks in several file-list adapters through one View.OnClickListener. It stores an
 * adapter, a payload object, an item position and an integer kind. onClick switches on kind: 0 and
 * 2 delete the file at position from disk and from the adapter's list, 1 opens an options dialog
 * for a recent file, 3 removes an item on the merge screen, and any other kind forwards to the
 * PDF-to-zip adapter's item handler. The payload's type depends on the kind, so constructor
 * arguments must match the kind used.
 */
package app.filelist

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionDispatcher
import androidx.core.content.ContextCompat as ContextDrawableHelper
import app.data.FileItem
import app.model.ViewUtils
import app.pdfutil.AppUtils
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import java.io.File

class FileActionClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick; the secondary constructor fixes it at 3.
     */
    val kind: Int
    val target: RecyclerView.Adapter<*>
    /**
     * Index into the adapter's list captured when the listener was built; the delete branches use
     * it directly, so it must still point at the intended item when the click arrives.
     */
    val position: Int
    /**
     * A Dialog to dismiss for kinds 0 and 2, a FileViewHolder for kind 1, a MergePdfActivity for
     * kind 3, and a PdfAdapter.Holder otherwise.
     */
    val payload: Any?

    constructor(adapter: RecyclerView.Adapter<*>, holder: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.target = adapter
        this.payload = holder
        this.position = position
    }

    /**
     * Convenience form for the merge screen: passes the activity as payload and hard-codes kind 3.
     */
    constructor(
        selectFileAdapter: MergePdfActivity.SelectFileAdapter,
        position: Int,
        mergePdfActivity: MergePdfActivity?
    ) : this(selectFileAdapter as RecyclerView.Adapter<*>, mergePdfActivity, position, 3)

    override fun onClick(view: View) {
        val kind = this.kind
        val target = this.target
        val payload = this.payload
        val position = this.position
        when (kind) {
            0 -> {
                val createdFilesAdapter = target as CreatedFilesAdapter
                (payload as Dialog).dismiss()
                val deletePos = position
                val file = File((createdFilesAdapter.items.get(deletePos) as FileItem).path)
                try {
                    // If the file is already gone, nothing else happens: there is no toast and the
                    // item stays in the list.
                    if (file.exists()) {
                        if (file.delete()) {
                            val context = createdFilesAdapter.activity
                            try {
                                // Adapter notifications, list removal, cache removal and rescans
                                // run only after File.delete() returns true; an exception here is
                                // printed and the success toast is skipped.
                                createdFilesAdapter.notifyItemRemoved(deletePos)
                                // Example: deleting position 2 of 6 items rebinds from position 2
                                // with a count of 6, read before removeAt shrinks the list to 5.
                                createdFilesAdapter.notifyItemRangeChanged(
                                    deletePos,
                                    createdFilesAdapter.items.size
                                )
                                createdFilesAdapter.items.removeAt(deletePos)
                                AppUtils.pdfFiles.remove(file)
                                AppUtils.scanFile(context, file)
                                AppUtils.scanFile(context, file.getParentFile())
                                // When the adapter has a listener, that listener's target is cast
                                // to CreatedDataActivity, and the empty-state layout is shown once
                                // that activity's adapter list reaches size 0.
                                val actionDispatcher: ActionDispatcher? = createdFilesAdapter.listener
                                if (actionDispatcher != null) {
                                    val createdDataActivity =
                                        actionDispatcher.target as CreatedDataActivity
                                    val items = createdDataActivity.adapter?.items
                                    if (items != null && items.size == 0) {
                                        ViewUtils.showEmptyState(
                                            createdDataActivity.findViewById<View>(R.id.emptyLayout)
                                        )
                                    }
                                }
                                Toast.makeText(
                                    context,
                                    R.string.file_deleted_success,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                return
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            Toast.makeText(
                                createdFilesAdapter.activity,
                                R.string.file_deletion_failed,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            1 -> {
                // Five entries in a fixed order; FileOptionsListener receives this same array
                // together with the path, position and holder.
                val options = arrayOfNulls<String>(5)
                val fileListAdapter = target as RecentFilesAdapter
                val fileViewHolder = payload as FileViewHolder
                // Looks up the file by the holder's current adapterPosition, while
                // FileOptionsListener is given the stored position.
                val filePath = (fileListAdapter.files.get(fileViewHolder.adapterPosition) as File).getAbsolutePath()
                val dialogBuilder = AlertDialog.Builder(fileListAdapter.context)
                dialogBuilder.setTitle(R.string.select_option)
                options[0] = fileListAdapter.context.getString(R.string.text_rename)
                options[1] = fileListAdapter.context.getString(R.string.text_delete)
                options[2] = fileListAdapter.context.getString(R.string.text_share)
                options[3] = fileListAdapter.context.getString(R.string.text_clear_all)
                options[4] = fileListAdapter.context.getString(R.string.text_details)
                dialogBuilder.setItems(
                    options,
                    FileOptionsListener(
                        fileListAdapter, options, filePath, position, fileViewHolder
                    )
                )
                val alertDialog = dialogBuilder.create()
                // The rounded background is applied to the window before show(), and getWindow()
                // is asserted non-null.
                alertDialog.getWindow()!!
                    .setBackgroundDrawable(
                        ContextDrawableHelper.getDrawable(
                            fileListAdapter.context, R.drawable.dialog_bg_rount
                        )
                    )
                MyApplication.interactionCount++
                alertDialog.show()
                // The width is 70% of the screen and the height is WRAP_CONTENT (-2); on a
                // 1080-pixel-wide display the width is 756 pixels.
                alertDialog.getWindow()!!
                    .setLayout(
                        (fileListAdapter.context.getResources().getDisplayMetrics().widthPixels * 0.7).toInt(),
                        -2
                    )
            }
            // Same delete flow as kind 0 but for RecentFilesAdapter: it calls
            // AppUtils.removeFromRecent instead of removing from AppUtils.pdfFiles, and it has no
            // empty-state check.
            2 -> {
                val fileListAdapter2 = target as RecentFilesAdapter
                (payload as Dialog).dismiss()
                val files = fileListAdapter2.files
                val deletePos2 = position
                val file2 = File((files.get(deletePos2) as File).getAbsolutePath())
                try {
                    if (file2.exists()) {
                        if (file2.delete()) {
                            fileListAdapter2.notifyItemRemoved(deletePos2)
                            // files.size is read before removeAt, so the range count still
                            // includes the removed item.
                            fileListAdapter2.notifyItemRangeChanged(deletePos2, files.size)
                            files.removeAt(deletePos2)
                            AppUtils.removeFromRecent(file2)
                            AppUtils.scanFile(fileListAdapter2.context, file2)
                            AppUtils.scanFile(
                                fileListAdapter2.context, file2.getParentFile()
                            )
                            Toast.makeText(
                                fileListAdapter2.context, R.string.file_deleted_success, Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            Toast.makeText(
                                fileListAdapter2.context,
                                R.string.file_deletion_failed,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }
            // Kind 3 passes the stored MergePdfActivity and the clicked view to the adapter's
            // delete handler; any other kind goes to PdfToZipActivity.PdfAdapter.onItemClick with
            // the holder payload.
            3 -> (target as MergePdfActivity.SelectFileAdapter).onDeleteItemClick(
                position,
                payload as MergePdfActivity?, view
            )
            else -> PdfToZipActivity.PdfAdapter.onItemClick(
                target as PdfToZipActivity.PdfAdapter,
                payload as PdfToZipActivity.PdfAdapter.Holder,
                position, view
            )
        }
    }
}
