/*
 * Holds its own mutable copy of the files; setList and updateItems swap in a new copy and sortBy
 * reorders it, each then redrawing every row. Bound rows read their File from that copy. Taps look
 * the file up again by the holder's current position, while the menu keeps the File it was bound
 * with. Built with only an Activity, the list starts empty and the options sheet gets no list
 * screen. Built with a MainFragment, it takes the fragment's activity, a copy of its files and the
 * fragment itself for the sheet.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.files.FileUtils2
import app.filelist.FileComparator
import app.lottie.ContentWrapper
import app.model.ViewUtils
import app.pdfutil.SortOrder
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemRecentFileBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MoreOptionFragment
import java.io.File

/**
 * List of files (and, in the file manager, folders): name, date, size and the file's picture. A
 * row tap goes to onItemClick with the row's position; the menu icon opens the file's options
 * sheet. The list is replaced whole by setList/updateItems and reordered in place by sortBy.
 */
class FileListAdapter() : RecyclerView.Adapter<FileListAdapter.FileRowHolder>() {
    private var activity: Activity? = null
    private var fragment: MainFragment? = null
    /**
     * toMutableList always makes a new list, so sorting here never reorders a caller's list.
     */
    private var items: MutableList<File> = ArrayList()

    /**
     * Gets the tapped file and its position at tap time; while null, row taps do nothing.
     */
    var onItemClick: ((File, Int) -> Unit)? = null

    constructor(activity: Activity) : this() {
        this.activity = activity
    }

    constructor(fragment: MainFragment, files: List<File>) : this() {
        this.activity = fragment.activity
        this.fragment = fragment
        items = files.toMutableList()
    }

    class FileRowHolder(val binding: ItemRecentFileBinding) : RecyclerView.ViewHolder(binding.root)

    fun setList(files: List<File>) {
        items = files.toMutableList()
        notifyDataSetChanged()
    }

    fun updateItems(files: List<File>) = setList(files)

    /** Orders the shown files; names compare without case, as in FileComparator. */
    fun sortBy(order: SortOrder) {
        // The when has no else, so every SortOrder value needs a mapping here before the code
        // compiles.
        val comparator = when (order) {
            SortOrder.NEW_ADD -> FileComparator(3)
            SortOrder.LAST_ADD -> FileComparator(0)
            SortOrder.A_TO_Z -> FileComparator(1)
            SortOrder.Z_TO_A -> FileComparator(4)
            SortOrder.LARGE_TO_SMALL -> FileComparator(5)
            SortOrder.SMALL_TO_LARGE -> FileComparator(2)
        }
        // Sorts in place and stably: files the comparator rates equal keep their current order.
        items.sortWith(comparator)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileRowHolder {
        return FileRowHolder(ItemRecentFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FileRowHolder, position: Int) {
        val file = items[position]
        holder.binding.nameText.text = file.name
        holder.binding.dateText.text = FileUtils2.formatDate(file.lastModified(), "dd MMM yyyy")
        ViewUtils.hide(holder.binding.pageCountText)
        // Each branch sets icon, size and menu, so a recycled holder never keeps the other kind's
        // look.
        if (file.isDirectory) {
            holder.binding.iconView.setImageResource(R.drawable.ic_folder)
            holder.binding.sizeText.text = ""
            ViewUtils.hide(holder.binding.menuIcon)
        } else {
            ViewUtils.loadThumbnail(holder.binding.iconView, file, 0)
            holder.binding.sizeText.text = FileUtils2.formatSize(file)
            ViewUtils.show(holder.binding.menuIcon)
        }
        holder.binding.root.setOnClickListener {
            // Read at click time rather than bind time, so a moved row still reports its own file;
            // NO_POSITION during removal is ignored.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(items[index], index)
        }
        holder.binding.menuIcon.setOnClickListener { view -> showOptions(view, file) }
    }

    private fun showOptions(view: View, file: File) {
        // Falls back to the view's context; if neither is a FragmentActivity, no sheet is shown.
        val host = (activity ?: view.context) as? FragmentActivity ?: return
        val sheet = MoreOptionFragment(null)
        sheet.arguments = bundleOf("file_path" to file.absolutePath)
        sheet.show(host.supportFragmentManager, "MoreOptionFragment")
        // The lock and unlock rows start their work from the list screen held here.
        fragment?.let { sheet.sheetHelper = ContentWrapper(it, 0) }
    }
}
