/*
 * Supplies the rows of the favorites list. A DiffUtil-backed ListAdapter inflates an
 * ItemFavoriteBinding for each row. On bind, it shows the file's thumbnail and name and attaches a
 * FilterClickListener of kind 0, which later reads fragment to open or show the file.
 */
package app.filelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFavoriteBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.ProcessedFileStorageCallback
import app.model.ViewUtils
import java.io.File

class FavoriteFileAdapter(diffCallback: DiffUtil.ItemCallback<File>) :
    ListAdapter<File, FavoriteViewHolder>(diffCallback) {
    /**
     * Read when a row is clicked, not when it is bound; while null, row clicks do nothing.
     */
    var fragment: ProcessedFileStorageCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemFavoriteBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return FavoriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        val file = getItem(adapterPosition)
        val binding = holder.binding
        ViewUtils.loadThumbnail(
            binding.ivFileThumb,
            file,
            (16.0f * binding.root.context.resources.displayMetrics.density).toInt()
        )
        binding.tvFileName.text = file.name
        binding.root.setOnClickListener(FilterClickListener(0, this, file))
    }

}
