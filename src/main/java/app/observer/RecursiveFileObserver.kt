/*
 * Watches a directory tree and posts a notification whenever a document-type file is created in or
 * moved into it. `startWatching` walks the tree on an IO coroutine using an explicit stack, adding
 * one `WatchedPath` per subfolder on the main thread. `scanDone` then adds the root last and
 * starts every watch. `childWatches` holds the watches and also marks the observer as started.
 * `stopWatching` stops and empties it so the next `startWatching` rescans. `onEvent` needs the
 * listener's `target` to be a `HandleNewFileService`, which supplies the context, icons and the
 * observer to restart.
 */
package app.observer


import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.FileProvider

import app.lottie.ContentWrapper

import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity
import com.cymelia.pdfmaker.pdfeditor.services.HandleNewFileService
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication

import java.io.File
import java.util.Random
import java.util.Stack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * With a null listener every event is ignored.
 */
class RecursiveFileObserver(
    private val path: String,
    private val listener: ContentWrapper?
) : FileObserver(path, mask) {

    companion object {
        /**
         * Deletes and modifications are also subscribed, but `onEvent` acts only on `CREATE` and
         * `MOVED_TO`.
         */
        private const val mask = (FileObserver.DELETE
                or FileObserver.DELETE_SELF
                or FileObserver.MODIFY
                or FileObserver.MOVED_FROM
                or FileObserver.MOVED_TO
                or FileObserver.CREATE)

        /** After the scan the root and every folder found below it start watching. */
        private fun scanDone(observer: RecursiveFileObserver) {
            observer.childWatches.add(WatchedPath(observer, observer.path, mask))
            observer.childWatches.forEach { it.startWatching() }
        }
    }

    /**
     * Filled during the scan, so a non-empty list means a scan has found folders or watching is
     * active.
     */
    private val childWatches = ArrayList<WatchedPath>()

    override fun startWatching() {
        // check if it is started already and if yes not repeat it again
        if (childWatches.isEmpty()) {
            // start process recursive start watching on coroutine
            startWatchingWithCorouitne()
        }
    }

    /**
     * start watching directory recursively with coroutine implementation
     */
    private fun startWatchingWithCorouitne() {
        // The directory walk runs off the main thread; only list changes and `scanDone` are
        // switched back to `Dispatchers.Main`.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // This is a depth-first walk without recursion. For example, root `/a` with `b`
                // and `c` pops `/a` and pushes both children, then visits `c` before `b`.
                val paths = Stack<String>()
                paths.push(path)
                while (paths.isNotEmpty()) {
                    val parent = paths.pop()

                    val file = File(parent)
                    if (file.isDirectory) {
                        val children = file.listFiles()

                        if (children != null) {
                            children.forEach { child ->
                                if (child.isDirectory && child.name != "." && child.name != "..") {
                                    paths.push(child.path)
                                    // Adds to `childWatches` from this scan happen only on the
                                    // main thread, like `scanDone`.
                                    withContext(Dispatchers.Main) {
                                        childWatches.add(
                                            WatchedPath(
                                                this@RecursiveFileObserver,
                                                child.path,
                                                mask
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // `listFiles` returns null on I/O or permission errors; that folder is
                            // skipped and the walk continues.
                            Log.e("RecursiveFileObserver", "Failed to list files for path: $parent")
                        }
                    } else {
                        Log.e("RecursiveFileObserver", "Not a directory: $parent")
                    }
                }

                // this part of code will do it on main thread
                withContext(Dispatchers.Main) {
                    scanDone(this@RecursiveFileObserver)
                }
            } catch (e: Exception) {
                // Any exception ends the walk before `scanDone`, so none of the collected watches
                // is started.
                Log.e("RecursiveFileObserver", "Error during startWatching: " + e.message)
            }
        }
    }
    override fun stopWatching() {
        // Clearing after stopping lets the empty-list check in `startWatching` allow a fresh scan.
        childWatches.forEach { it.stopWatching() }
        childWatches.clear()
    }

    override fun onEvent(event: Int, onEventPath: String?) {
        if (onEventPath == null) return
        val wrapper = listener ?: return
        // The cast runs before any filtering, so every event requires the listener's `target` to
        // be the service.
        val service = wrapper.target as HandleNewFileService
        // Names starting with ".pending" are skipped, as is any event value other than exactly
        // `MOVED_TO` or `CREATE`.
        if (onEventPath.substringAfterLast('/').startsWith(".pending") ||
            (event != FileObserver.MOVED_TO && event != FileObserver.CREATE)
        ) {
            return
        }

        Log.e(service.tag, "onEvent: $onEventPath")

        val file = File(onEventPath)
        // Only existing regular files with these endings continue. For example, `report.docx` gets
        // the label "DOC" and opens in `DocumentReaderActivity`, while `scan.pdf` gets "PDF" and
        // opens in `ReaderActivity`.
        if (file.isFile && listOf(
                ".pdf", ".zip", ".rar", ".doc", ".docx", ".ppt", ".pptx", ".xls"
            ).any { file.name.endsWith(it) }
        ) {
            val name = file.path

            val smallLetter = when {
                name.endsWith(".pdf") -> "PDF"
                name.endsWith(".zip") -> "ZIP"
                name.endsWith(".rar") -> "RAR"
                name.endsWith(".doc") || name.endsWith(".docx") -> "DOC"
                name.endsWith(".ppt") || name.endsWith(".pptx") -> "PPT"
                name.endsWith(".xls") -> "EXCEL"
                else -> ""
            }

            // `getUriForFile` throws when the file is outside the provider's configured paths; the
            // fallback is a plain `file:` URI.
            val uri = try {
                FileProvider.getUriForFile(
                    service, service.packageName + ".provider", file
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Uri.fromFile(file)
            }

            val path = file.path
            val isDocument = path.endsWith(".doc") || path.endsWith(
                ".docx"
            ) || path.endsWith(".ppt") || path.endsWith(
                ".pptx"
            ) || path.endsWith(".xls") || path.endsWith(
                ".xlsx"
            ) || path.endsWith(".txt")

            // Changes the shared ad state only when one exists.
            MyApplication.adLoadState?.enabled = false

            val intent = Intent(
                service, if (isDocument) DocumentReaderActivity::class.java
                else ReaderActivity::class.java
            ).putExtra("isNotification", true).setData(uri)

            // The stack builder adds the target's declared parent activities, so back navigation
            // from the notification leads to them. The component is resolved through the package
            // manager only if the intent lacks one.
            val stackBuilder = TaskStackBuilder.create(service)
            var component: ComponentName? = intent.component
            if (component == null) {
                component = intent.resolveActivity(service.packageManager)
            }
            if (component != null) {
                stackBuilder.addParentStack(component)
            }
            stackBuilder.addNextIntent(intent)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // `nextInt(8999) + 1000` yields 1000..9998, giving each `PendingIntent` its own
            // request code in most cases.
            val requestCode = Random().nextInt(8999) + 1000
            val pendingIntent = when {
                // From Android 12 a mutability flag is required, so the intent is immutable and
                // updated in place. Earlier versions use a one-shot intent.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> stackBuilder.getPendingIntent(
                    requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                else -> stackBuilder.getPendingIntent(
                    requestCode, PendingIntent.FLAG_ONE_SHOT
                )
            }

            // Channels exist only from Android O; creating one whose id already exists keeps the
            // existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "pdf_maker2", "pdf_maker2", NotificationManager.IMPORTANCE_HIGH
                )
                service.getSystemService(NotificationManager::class.java).createNotificationChannel(
                    channel
                )
            }
            val builder = NotificationCompat.Builder(service, "pdf_maker2")
            builder.setSmallIcon(2131755008)
            builder.setContentIntent(pendingIntent)
            builder.setContentTitle(file.name)
            builder.setContentText("\uD83D\uDC49 You have a new $smallLetter file!")
            // Priority 1 is `PRIORITY_HIGH`, which is what pre-O devices use in place of the
            // channel importance.
            builder.setPriority(1)
            builder.setAutoCancel(true)
            builder.setLargeIcon(service.largeIcon)
            val notify: Notification = builder.build()
            val manager = service.getSystemService("notification") as NotificationManager
            // A random id in 1000..9998 lets notifications stack rather than replace each other,
            // though two can share an id.
            val randomNotificationId = Random().nextInt(8999) + 1000
            manager.notify(randomNotificationId, notify)

            val recursiveFileObserver = service.fileObserver
            // This returns at once if that observer's `childWatches` is non-empty, so it only
            // rescans after a stop.
            recursiveFileObserver?.startWatching()
        }
    }
}
