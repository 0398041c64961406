package app.dispatch

import app.background.ForegroundUpdateTask
import app.background.SerialTaskExecutor
import app.constraints.ConstraintStateTracker
import app.controllers.ConstraintListener
import app.future.SettableTaskFuture
import app.data.FileItem
import app.model.ViewUtils
import app.model.WorkIdentifier
import work.scheduler.TokenScheduler
import app.work.ScheduledToken
import app.work.WorkExecutionListener
import app.work.WorkProcessor
import app.work.WorkRunner
import app.workers.ConstraintTrackingLog

import android.app.Activity
import android.app.Dialog
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.EditText

import androidx.fragment.app.FragmentActivity
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.esafirm.imagepicker.view.SnackBarView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.onesignal.core.activities.PermissionsActivity
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity
import com.cymelia.pdfmaker.pdfeditor.office.system.beans.pagelist.APageListItem
import com.cymelia.pdfmaker.pdfeditor.office.wp.control.PrintWord
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivity
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivityInitView3

import org.apache.commons.io.input.ReadAheadInputStream

/**
 * Runs one of several small tasks, chosen by [type], with [first] and [second] as its arguments.
 */
internal class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    /**
     * Each case casts first and second to the types it expects, so a wrong pairing throws at run
     * time.
     */
    override fun run() {
        when (type) {
            0 -> {
                val callback = first as FontRetrievalCallback
                val font = second as Typeface
                callback.onFontRetrieved(font)
            }
            1 -> {
                val d = first as Dialog
                d.dismiss()
                // The name field is read after dismiss, which only hides the dialog, so its views
                // are still there.
                val fileNameEditText = d.findViewById<View>(R.id.fileNameEditText) as EditText
                val newFileName = fileNameEditText.text.toString()

                val adapter = second as CreatedDataActivity
                val originalList = adapter.findViewById<View>(R.id.rvPdf)
                ViewUtils.hide(originalList)
                val filtered = ArrayList<FileItem>()

                // The filter needs a non-null items list, and it throws if the adapter is present
                // with null items.
                adapter.adapter?.items!!.forEach {
                    // The match is a case-insensitive substring test, so an empty name keeps every
                    // item.
                    if (it.pdf_name.lowercase().contains(newFileName.lowercase())) {
                        filtered.add(it)
                    }
                }
                ViewUtils.show(adapter.findViewById<View>(R.id.rvPdf))
                adapter.adapter?.apply {
                    items = filtered
                    notifyDataSetChanged()
                }
            }
            2 -> {
                val notification = first as WorkProcessor
                val inboxId = second as WorkIdentifier
                // The listeners are notified while holding the processor's lock, so the listener
                // list cannot change during the loop.
                synchronized(notification.lock) {
                    notification.executionListeners.forEach { it.onExecuted(inboxId, false) }
                }
            }
            3 -> {
                val self = first as WorkRunner
                // This case only cancels the target future when the runner's result was already
                // cancelled, and leaves it untouched otherwise.
                val imageProcessingDeferred = second as SettableTaskFuture<*>
                if (self.resultFuture.isCancelled) {
                    imageProcessingDeferred.cancel(true)
                }
            }
            4 -> {
                val scheduler = first as TokenScheduler
                val token = second as ScheduledToken
                // The token's work is stopped with reason code 3.
                scheduler.launcher.stopWork(token, 3)
            }
            5 -> {
                val listenersList = first as List<ConstraintListener>
                val tracker = second as ConstraintStateTracker
                // Each listener gets the tracker's state as read at its own call, not one snapshot
                // for the whole loop.
                for (listener in listenersList) {
                    listener.onConstraintChanged(tracker.currentState)
                }
            }
            6 -> {
                val foregroundTask = first as ForegroundUpdateTask
                val foregroundFuture = second as SettableTaskFuture<ForegroundInfo>
                // The worker's foreground info is forwarded only while the task future is still
                // live; otherwise the target future is cancelled too.
                if (!foregroundTask.future.isCancelled) {
                    foregroundFuture.setFuture(foregroundTask.worker.foregroundInfoAsync)
                } else {
                    foregroundFuture.cancel(true)
                }
            }
            7 -> JobInfoSchedulerService.finishJob(first as JobInfoSchedulerService, second as JobParameters)
            8 -> RemovalListeners.notifyRemoval(first as RemovalListener<*, *>, second as RemovalNotification<*, *>)
            9 -> UserMetadata.updateList(first as UserMetadata, second as List<*>)
            10 -> ActivityScope.registerForFragmentActivity(first as FragmentActivity, second as Runnable)
            11 -> ActivityScope.registerForActivity(first as Activity, second as Runnable)
            12 -> {
                val source = second as TaskCompletionSource<*>
                FirestoreClient.completeSource(first as FirestoreClient, source)
            }
            13 -> FirestoreClient.changeUser(first as FirestoreClient, second as User)
            14 -> {
                val client = first as FirestoreClient
                FirestoreClient.handleList(second as List<*>, client)
            }
            15 -> DeviceCacheManager.initWithContext(first as DeviceCacheManager, second as Context)
            16 -> AppStartTrace.logTrace(first as AppStartTrace, second as TraceMetric.Builder)
            17 -> OperationActivity.closeDialog(first as OperationActivity, second as Dialog)
            18 -> PremiumNewActivity.showList(first as List<*>, second as PremiumNewActivity)
            19 -> PrintWord.printPage(first as PrintWord, second as APageListItem)
            20 -> ImagesActivityInitView3.showImages(first as ArrayList<*>, second as ImagesActivity)
            21 -> {
                val worker = first as ConstraintTrackingWorker
                val innerFuture = second as ListenableFuture<*>
                // The constraint check and the completion of the worker future happen under one
                // lock, so the two branches cannot race.
                synchronized(worker.lock) {
                    // When constraints are unmet, the worker future resolves to retry, and the
                    // inner future's result is dropped.
                    if (worker.areConstraintsUnmet) {
                        val future = worker.future
                        val tag = ConstraintTrackingLog.TAG
                        future.set(ListenableWorker.Result.retry())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            22 -> PermissionsActivity.handleResults(first as IntArray, second as PermissionsActivity)
            23 -> {
                val task = second as Runnable
                val lock = first as SerialTaskExecutor

                // The finally block runs the next queued task even when this one throws, so a
                // failing task never stalls the serial queue.
                try {
                    task.run()
                } finally {
                    lock.scheduleNext()
                }
            }
            24 -> ReadAheadInputStream.readAhead(first as ReadAheadInputStream, second as ByteArray)
            else -> {
                val listener = first as View.OnClickListener

                val isCoordinatePick = second as View
                SnackBarView.performClick(listener, isCoordinatePick)
            }
        }
    }
}
