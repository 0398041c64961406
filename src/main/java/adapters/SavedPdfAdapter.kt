/*
 * ListAdapter diffs every new list against the shown one through DIFF and redraws only changed
 * rows. allFiles keeps the last list submitted from outside. Filtering searches it and publishes
 * matches through ListAdapter's own submitList, so a filtered view never shrinks what later
 * searches see. An empty query matches every file, since every name contains the empty string.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.files.FileUtils2
import app.filelist.PdfItemViewHolder
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemPdfLayoutBinding
import java.io.File
import java.util.Locale

/**
 * The PDF list of AllPdfActivity: name, date and size per file. A tap hands the file to the
 * activity's PClick; filterer narrows the list by name and reports the match count to listener.
 */
class SavedPdfAdapter : ListAdapter<File, PdfItemViewHolder>(DIFF) {
    var activity: AllPdfActivity? = null
    var listener: ((Int) -> Unit)? = null
    private var allFiles: List<File> = emptyList()

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<File>() {
            // Rows are the same file when the absolute path matches; a rename looks like a removal
            // plus an insertion.
            override fun areItemsTheSame(oldItem: File, newItem: File) = oldItem.absolutePath == newItem.absolutePath
            // Redrawn only when the modified time or byte length changed.
            override fun areContentsTheSame(oldItem: File, newItem: File) =
                oldItem.lastModified() == newItem.lastModified() && oldItem.length() == newItem.length()
        }
    }

    /** A full list replaces the one the filter searches. */
    override fun submitList(list: List<File>?) {
        // Null keeps an empty search list, and super also gets null, which clears the shown rows.
        allFiles = list ?: emptyList()
        super.submitList(list)
    }

    val filterer: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Query and names are lowercased with the device locale, so matching ignores case; a
            // null constraint matches everything.
            val query = constraint?.toString()?.lowercase(Locale.getDefault()) ?: ""
            val matches = allFiles.filter { it.name.lowercase(Locale.getDefault()).contains(query) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Bypasses the override so allFiles keeps the full list.
            super@SavedPdfAdapter.submitList(results.values as List<File>)
            listener?.invoke(results.count)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfItemViewHolder =
        PdfItemViewHolder(ItemPdfLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_layout, parent, false)))

    override fun onBindViewHolder(holder: PdfItemViewHolder, position: Int) {
        val file = getItem(position)
        val date = FileUtils2.formatDate(file.lastModified(), "dd MMM yyyy")
        holder.binding.titleView.text = file.name
        // Date and size are joined by two spaces.
        holder.binding.subtitleView.text = "$date  ${FileUtils2.formatSize(file)}"
        holder.binding.root.setOnClickListener { view ->
            // The size goes as MiB, e.g. 1,572,864 bytes gives "1.5".
            activity?.PClick(view, file.absolutePath, (file.length() / 1024.0 / 1024.0).toString(), date)
        }
    }
}
