/*
 * Only kind 1 reacts, and only to whole-list onChanged notifications, so item-range inserts or
 * removals keep the scroll position.
 */
package observer

import androidx.recyclerview.widget.RecyclerView
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment

/**
 * Watches a list's adapter for its host screen; kind 1 is the file manager, whose list goes back
 * to the top when a new folder's entries replace the old ones.
 */
class FileListObserver(private val host: Any, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        when (kind) {
            1 -> (host as FileManagerFragment).binding.recyclerView.scrollToPosition(0)
        }
    }
}
