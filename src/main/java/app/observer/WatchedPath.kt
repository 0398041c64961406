/*
 * Joins each event's path to folder with a slash, e.g. /a/b and c.pdf give /a/b/c.pdf; events
 * without a path are dropped.
 */
package app.observer

import android.os.FileObserver

/** Watches one folder below the root and hands its events to the root observer with full paths. */
class WatchedPath(
    private val root: RecursiveFileObserver,
    private val folder: String,
    mask: Int
) : FileObserver(folder, mask) {
    override fun onEvent(event: Int, path: String?) {
        if (path == null) return
        root.onEvent(event, "$folder/$path")
    }
}
