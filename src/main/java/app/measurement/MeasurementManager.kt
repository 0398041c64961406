/*
 * Supplies a measurement manager only on devices whose AdServices version is 5 or higher, and
 * returns null otherwise, so every caller must handle null. The abstract methods return
 * ListenableFuture so callers can wait on or chain each result.
 */
package app.measurement

import adservices.AdServicesVersion
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import measurement.MeasurementService

abstract class MeasurementManager {

    abstract fun getMeasurementApiStatus(): ListenableFuture<Int>

    abstract fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<Unit>

    abstract fun registerTrigger(trigger: Uri): ListenableFuture<Unit>

    companion object {
        @JvmStatic
        fun obtain(context: Context): MeasurementManager? {
            // The version is read once for this log and again for the check below. Below Android R
            // it counts as 0 and AdServicesVersion is not called.
            Log.d(
                "MeasurementManager",
                "AdServicesInfo.version=${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesVersion.version() else 0}"
            )

            // The measurement service needs AdServices version 5 or later
            val available: MeasurementService?
            if ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesVersion.version() else 0) >= 5) {
                available = MeasurementService(context)
            } else {
                available = null
            }
            if (available != null) {
                return MeasurementManagerImpl(available)
            } else {
                return null
            }
        }
    }
}
