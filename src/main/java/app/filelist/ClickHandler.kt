/*
 * Serves as one click listener for several screens: the action fixed at construction picks the
 * branch, target is cast to the type that branch expects, and position names the list item or
 * page. Actions 0 and 1 open a file-options dialog for a row. Actions 2 and 3 pass the click to
 * open handlers on the merge and zip screens, and 4 removes a picked photo. Any other value moves
 * a dots indicator's pager. If target does not match the action, the click throws
 * ClassCastException.
 */
package app.filelist

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat as ContextDrawableHelper
import app.data.FileItem
import app.photopicker.PhotoAdapter
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import java.io.File

class ClickHandler(
    val target: Any, val position: Int,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The same label array is handed to FileOptionsClickListener along with the path
                // and position, so the labels and their order go with the click.
                val items = arrayOfNulls<String>(5)
                val this1 = target as CreatedFilesAdapter
                val filePath: String = (this1.items[position] as FileItem).path
                val dialog = AlertDialog.Builder(this1.activity)
                dialog.setTitle(R.string.app_name)
                items[0] = this1.activity.getString(R.string.open_file)
                items[1] = this1.activity.getString(R.string.share)
                items[2] = this1.activity.getString(R.string.save_to_gallery)
                items[3] = this1.activity.getString(R.string.delete)
                items[4] = this1.activity.getString(R.string.rename)
                dialog.setItems(items, FileOptionsClickListener(this1, items, filePath, position))
                val nDialog = dialog.create()
                val drawable = ContextDrawableHelper.getDrawable(this1.activity, R.drawable.background)
                nDialog.window!!.setBackgroundDrawable(drawable)
                MyApplication.launchCount++
                nDialog.show()
                // The size is set after show, once the dialog window has its layout, and the width
                // is 70% of the screen: a 1080 px wide display gives 756 px. The height wraps the
                // option list.
                nDialog.window!!.setLayout((this1.activity.resources.displayMetrics.widthPixels * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            1 -> {
                val this1 = target as ZipToPdfAdapter
                val items = arrayOfNulls<String>(4)
                // The context is taken from the clicked view, because this adapter has no stored
                // activity in use here. This list has four options, with no rename.
                val context: Context = view.context
                val filePath: String = (this1.files[position] as File).absolutePath
                val dialog = AlertDialog.Builder(context)
                dialog.setTitle(context.getString(R.string.app_name))
                items[0] = context.getString(R.string.open)
                items[1] = context.getString(R.string.share)
                items[2] = context.getString(R.string.save_to_gallery)
                items[3] = context.getString(R.string.delete)
                dialog.setItems(items, FileOptionsListener(this1, items, filePath, context, position))
                val nDialog = dialog.create()
                val drawable = ContextDrawableHelper.getDrawable(context, R.drawable.background)
                nDialog.window!!.setBackgroundDrawable(drawable)
                MyApplication.launchCount++
                nDialog.show()
                nDialog.window!!.setLayout((context.resources.displayMetrics.widthPixels * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            2 -> {
                val this1 = target as MergePdfActivity
                this1.onOpenItemClick(position, view)
            }
            3 -> {
                val this1 = target as PdfToZipActivity.PdfAdapter
                PdfToZipActivity.PdfAdapter.onOpenItemClick(this1, position, view)
            }
            4 -> {
                val this1 = target as PhotoAdapter
                try {
                    // The size check skips removal on an empty list. A position past the end still
                    // throws IndexOutOfBoundsException, which is caught and printed, so the click
                    // then only logs.
                    if (PhotoPickerActivity.selectedImages.size > 0) {
                        PhotoPickerActivity.selectedImages.removeAt(position)
                        this1.notifyItemRemoved(position)
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            else -> {
                val this1 = target as DotsIndicator
                val dotsClickable = this1.dotsClickable
                if (dotsClickable) {
                    // Only existing pages can be chosen: position must be below the pager's count,
                    // and a null pager counts as zero pages. With 3 pages, a dot at position 3
                    // does nothing. The true argument makes the page change animate.
                    if (position < (if (this1.pager != null) this1.pager!!.count else 0)) {
                        this1.pager!!.setCurrentItem(position, true)
                    }
                }
            }
        }
    }
}
