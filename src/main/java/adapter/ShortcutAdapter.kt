/*
 * Owns one list that submitItems clears and refills before redrawing every row, so callers' lists
 * are copied, never kept. A tap hands only the File to onItemClick. The file is looked up by the
 * holder's position at click time, and a row already being removed reports NO_POSITION and is
 * ignored.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filelist.StorageRecentFileViewHolder
import app.model.ViewUtils
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemStorageRecentFileBinding
import java.io.File

/** The storage screen's shortcut row: a picture and a name per file; a tap goes to onItemClick. */
class ShortcutAdapter : RecyclerView.Adapter<StorageRecentFileViewHolder>() {
    private val items = ArrayList<File>()

    var onItemClick: ((File) -> Unit)? = null

    fun submitItems(files: List<File>) {
        items.clear()
        items.addAll(files)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageRecentFileViewHolder =
        StorageRecentFileViewHolder(
            ItemStorageRecentFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: StorageRecentFileViewHolder, position: Int) {
        val file = items[position]
        // Radius 0: the thumbnail keeps square corners.
        ViewUtils.loadThumbnail(holder.binding.ivFileThumb, file, 0)
        holder.binding.nameText.text = file.name
        holder.binding.root.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(items[index])
        }
    }
}
