/*
 * LiveData observer that forwards each file list to ShortcutAdapter. Kind 2 drops updates that
 * arrive once the fragment's view is gone, so the adapter of a destroyed view isn't fed.
 */
package shortcut

import adapter.ShortcutAdapter
import androidx.lifecycle.Observer
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment
import java.io.File

/** Hands each new list to its adapter; kind 2 is the storage screen's shortcut row. */
class ShortcutListObserver(
    private val kind: Int,
    private val fragment: StorageFragment,
    private val adapter: ShortcutAdapter
) : Observer<List<File>> {
    override fun onChanged(files: List<File>) {
        when (kind) {
            2 -> if (fragment.view != null) adapter.submitItems(files)
        }
    }
}
