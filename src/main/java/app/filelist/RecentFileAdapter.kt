/*
 * An adapter that keeps its own list of files, which submitItems replaces in full. Each file is
 * bound to a row with a thumbnail and its name. Each row's click goes to a FilterClickListener of
 * kind 3, which looks the file up through currentList.
 */
package app.filelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.model.ViewUtils
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemStorageRecentFileBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.PdfMakerStorageCallback

import java.io.File

class RecentFileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<File>()

    /** The list as shown; FilterClickListener looks the tapped row up here. */
    val currentList: List<File>
        get() = items

    /**
     * The files are copied into the private list, so later changes to the caller's list don't
     * affect it. Every row is then redrawn.
     */
    fun submitItems(files: List<File>) {
        items.clear()
        items.addAll(files)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    var fragment: PdfMakerStorageCallback? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemStorageRecentFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StorageRecentFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder=holder as StorageRecentFileViewHolder
        // The file is read by the holder's adapterPosition rather than by the position parameter.
        val file=items[viewHolder.adapterPosition]
        ViewUtils.loadThumbnail(viewHolder.binding.ivFileThumb,file,0)
        viewHolder.binding.nameText.text=file.name
        // A new listener is attached on every bind, replacing the one on the recycled row.
        viewHolder.binding.root.setOnClickListener(FilterClickListener(3, this, viewHolder))
    }

}
