/*
 * Lists files through a ListAdapter, so rows and change detection come from submitList and the
 * DiffUtil callback passed in. Each row shows the file name and an icon from
 * ViewUtils.loadFileIcon. A tap on a row goes to a FilterClickListener built with action 2, this
 * adapter and that File.
 */
package app.filelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.lottie.ActivityHolder
import app.model.ViewUtils
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFileBinding
import java.io.File

class FileAdapter(diffCallback: DiffUtil.ItemCallback<File>) : ListAdapter<File, FileViewHolder2>(diffCallback) {
    /**
     * Nullable and never read inside this class; it is set from outside.
     */
    var host: ActivityHolder? = null

    override fun onBindViewHolder(holder: FileViewHolder2, position: Int) {
        // getItem reads the list most recently applied by the differ, using the holder's current
        // adapter position.
        val file = getItem(holder.adapterPosition)
        holder.binding.apply {
            nameView.text = file.name
            ViewUtils.loadFileIcon(iconView, file, 0)
            root.setOnClickListener(FilterClickListener(2, this@FileAdapter, file))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder2 {
        val binding = ItemFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FileViewHolder2(binding)
    }
}
