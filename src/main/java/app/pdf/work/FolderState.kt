/*
 * Only a contract: currentFolder may be null, and the entries are published through LiveData so
 * observers get each list that is set.
 */
package app.pdf.work

import androidx.lifecycle.MutableLiveData
import java.io.File

/** What DirectoryScanner reads and fills: the folder shown, its sort order and its entries. */
interface FolderState {
    var currentFolder: File?
    /** A sort menu item id (R.id.action_sort_...), or any other value for listing order. */
    val sortOrder: Int
    val files: MutableLiveData<List<File>>
}
