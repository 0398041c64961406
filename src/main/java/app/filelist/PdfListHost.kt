/*
 * Owns a copy of the results that setFiles clears and refills before redrawing every row. Rows
 * never show a page count or an options menu, and both listener properties share the single
 * pdfClickListener field. A tap passes PClick the path from File.toString, the raw size in MiB and
 * the date text shown.
 */
package app.filelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.files.FileUtils2
import app.model.ViewUtils
import clicks.ClickCallback
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemRecentFileBinding
import java.io.File

/** The search results: name, date, size and picture per file; a tap goes to onItemClickListener. */
class PdfListHost : RecyclerView.Adapter<PdfListHost.ResultHolder>() {
    private val files = ArrayList<File>()

    var pdfClickListener: ClickCallback? = null

    /** The same listener under the name SearchActivity sets. */
    var onItemClickListener: ClickCallback?
        get() = pdfClickListener
        set(value) {
            pdfClickListener = value
        }

    class ResultHolder(val binding: ItemRecentFileBinding) : RecyclerView.ViewHolder(binding.root)

    fun setFiles(list: List<File>) {
        files.clear()
        files.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder =
        ResultHolder(ItemRecentFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val file = files[position]
        // Formatted once and used both on the row and in the click.
        val date = FileUtils2.formatDate(file.lastModified(), "dd MMM yyyy")
        holder.binding.nameText.text = file.name
        holder.binding.dateText.text = date
        // The row shows the formatted size, while the click sends the unrounded MiB: 1,000,000
        // bytes go as 0.95367431640625.
        holder.binding.sizeText.text = FileUtils2.formatSize(file)
        ViewUtils.hide(holder.binding.pageCountText)
        ViewUtils.hide(holder.binding.menuIcon)
        // Radius 0: no rounded corners.
        ViewUtils.loadThumbnail(holder.binding.iconView, file, 0)
        // As in BindingActionListener's kind 2: the size goes in MiB as a plain number string.
        holder.binding.root.setOnClickListener { view ->
            pdfClickListener?.PClick(view, file.toString(), (file.length() / 1024.0 / 1024.0).toString(), date)
        }
    }
}
