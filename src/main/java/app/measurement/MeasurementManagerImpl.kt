/*
 * Turns MeasurementService calls into the future-based MeasurementManager API. Each overridden
 * call starts a coroutine on the main dispatcher that runs the matching service method. The
 * resulting Deferred is then passed to A_2.b, which produces the returned future. The service
 * field is the only state, and it is shared by every call.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import androidx.transition.A_2
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurement.DeletionRequest
import measurement.MeasurementService
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

class MeasurementManagerImpl(
    val service: MeasurementService
) : MeasurementManager() {
    override fun getMeasurementApiStatus(): ListenableFuture<Int> {
        // Each call builds a new scope with no shared parent, so no common job can cancel these
        // requests. A failure in the service call is held in the Deferred rather than thrown here.
        return A_2.b(CoroutineScope(Dispatchers.Main).async {
            service.getMeasurementApiStatus()
        })
    }

    override fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<Unit> {
        return A_2.b(CoroutineScope(Dispatchers.Main).async {
            // The Unit result means this future only signals completion or failure. inputEvent is
            // passed through to the service unchanged, even when it is null.
            service.registerSource(attributionSource, inputEvent)
        })
    }

    override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return A_2.b(CoroutineScope(Dispatchers.Main).async {
            // Follows the same pattern as registerSource, with only the trigger Uri passed on.
            service.registerTrigger(trigger)
        })
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
