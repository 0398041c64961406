/*
 * Posts one delayed DispatchRunnable per token to the editor holder's Handler, 90 minutes later.
 * Scheduling the same token again replaces its earlier runnable and unposts it, and cancel unposts
 * it outright.
 */
package work.scheduler

import android.os.Handler
import app.dispatch.DispatchRunnable
import app.model.ScheduleDelegate
import app.scheduling.EditorHolder
import app.token.ScheduledToken
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class TokenScheduler(
    val runnableScheduler: EditorHolder,
    val delegate: ScheduleDelegate,
) {
    val lock = Any()
    /**
     * Only map access is synchronized on lock; the Handler post and remove calls run outside it.
     */
    val pendingTasks: MutableMap<ScheduledToken, Runnable> = LinkedHashMap()
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)

    fun schedule(tokenId: ScheduledToken) {
        val runnable = DispatchRunnable(4, this, tokenId)
        val previous: Runnable? = synchronized(lock) {
            pendingTasks.put(tokenId, runnable)
        }
        // Unless the previous runnable is removed, a token that is scheduled again would fire
        // twice.
        if (previous != null) {
            (runnableScheduler.handler as Handler).removeCallbacks(previous)
        }
        (runnableScheduler.handler as Handler).postDelayed(runnable, timeoutMillis)
    }

    fun cancel(token: ScheduledToken) {
        val runnable: Runnable? = synchronized(lock) {
            pendingTasks.remove(token)
        }

        // A token that was never scheduled or was already cancelled yields null, so cancel does
        // nothing.
        if (runnable != null) {
            (runnableScheduler.handler as Handler).removeCallbacks(runnable)
        }
    }
}
