/*
 * Single-method callback with no arguments; the implementer reloads its own list.
 */
package refresh

/** Told when a document list must be reloaded (after a scan, a delete or a return to the list). */
interface DocumentListRefreshListener {
    fun refreshDocumentList()
}
