/*
 * One click listener serves two adapters, and the constructor used decides the behavior. Kind 0 is
 * built by the ZipToPdfAdapter constructor: it closes a confirm dialog, deletes the file at its
 * position and updates the list. Kind 1 is built by the FontAdapter constructor: it applies the
 * font at its position and highlights that row. The private primary constructor stores target and
 * extra untyped, and onClick casts them back according to kind, so the casts only hold when each
 * public constructor is used.
 */
package app.filelist

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.pdfutil.AppUtils
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFontBinding
import androidx.core.content.ContextCompat as ContextDrawableHelper
import editor.picker.FontAdapter
import editor.picker.FontViewHolder

import java.io.File

class FileActionListener private constructor(val kind:Int, val position:Int, val owner: RecyclerView.Adapter<*>, val target: Any, val extra:Any) :
    View.OnClickListener {

    constructor(owner: ZipToPdfAdapter, target: Dialog, extra:Context, position:Int):
        this(0, position, owner, target, extra)

    constructor(owner: FontAdapter, position:Int, target:FontViewHolder, extra:ItemFontBinding):
        this(1, position, owner, target, extra)

    override fun onClick(p0: View) {
        when(kind){
            // delete the file at this position after the confirm dialog
            0->{
                val adapter=owner as ZipToPdfAdapter
                (target as Dialog).dismiss()
                // A new File is made from the absolute path of the list entry, so the adapter's
                // list must hold a File at this position.
                var file: File =
                    File((adapter.files.get(position) as File).absolutePath)
                try{
                    // If the file is already gone, the method returns early, so the row stays and
                    // no message is shown.
                    if (!file.exists()) {
                        return
                    }
                    var isDeleted: Boolean=file.delete()
                    try {
                        // If the delete fails, a message is shown and the row and list are left
                        // unchanged.
                        if (!isDeleted) {
                            Toast.makeText(extra as Context, 2132017376, 0).show()
                            return
                        }
                        adapter.notifyItemRemoved(position)
                        adapter.notifyItemRangeChanged(position, adapter.files.size)
                        adapter.files.removeAt(position)
                        // The deleted file is also removed from the shared AppUtils.archiveFiles
                        // collection, not only from this adapter's list.
                        AppUtils.archiveFiles.remove(file)
                        // Both the file and its parent folder are passed to AppUtils.scanFile.
                        AppUtils.scanFile(extra as Context, file)
                        AppUtils.scanFile(extra as Context, file.parentFile)
                        Toast.makeText(extra as Context, 2132017380, 0).show()
                        val listener=adapter.listener
                        // The adapter's listener is only told about a deletion that succeeded.
                        if (listener != null) {
                            listener.onFileDelete()
                            return
                        }
                        return
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            // select the font at this position and highlight its item
            1->{
                val adapter=owner as FontAdapter
                if(adapter?.fontSelectionListener!=null){
                    // The asset path is "fonts/" plus the stored name, so "Roboto.ttf" becomes
                    // "fonts/Roboto.ttf".
                    adapter.fontSelectionListener?.setFontFromAsset("fonts/"+adapter.fontNames.get(position))
                }
                // Tapping the row that is already selected does nothing more. Otherwise the old
                // row is redrawn, this row gets the selected shape, and selectedPosition moves
                // here.
                if (adapter.selectedPosition != (target as FontViewHolder).adapterPosition) {
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    (extra as ItemFontBinding).container.background = (
                            ContextDrawableHelper.getDrawable(
                                adapter.context,
                                R.drawable.shape_item_selected_font
                            ))
                    adapter.selectedPosition = (target as FontViewHolder).adapterPosition
                }
            }
        }

    }
}
