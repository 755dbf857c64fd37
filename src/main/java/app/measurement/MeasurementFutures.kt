/*
 * Provides a ResultData-returning interface to the measurement API and a factory that builds it
 * only on devices that support it. create logs the ad services extension version, with any SDK
 * below 30 counted as version 0. It returns a MeasurementManagerImpl around a new
 * MeasurementManagerService only when that version is high enough, and null otherwise, so callers
 * must handle null.
 */
package app.measurement

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import futures.ResultData
import measurementapi.MeasurementManagerService
import sdkinfo.AdServicesVersion

abstract class MeasurementFutures {
    abstract fun getMeasurementApiStatus(): ResultData<Int>

    abstract fun registerSource(
        attributionSource: Uri,
        event: InputEvent?
    ): ResultData<Unit>

    abstract fun registerTrigger(trigger: Uri): ResultData<Unit>

    companion object {
        @JvmStatic
        fun create(context: Context): MeasurementManagerImpl? {
            Log.d("MeasurementManager", "AdServicesInfo.version=" +
                    if (Build.VERSION.SDK_INT >= 30) {
                        AdServicesVersion.version()
                    } else {
                        0
                    }
            )
            // The measurement API needs ad services extension version 5 or later
            val managerService: MeasurementManagerService? = if ((if (Build.VERSION.SDK_INT >= 30) AdServicesVersion.version() else 0) >= 5) {
                MeasurementManagerService(context)
            } else {
                null
            }
            // Example: on SDK 29 the version is 0, so managerService stays null and create returns
            // null without using the context.
            return managerService?.let { MeasurementManagerImpl(it) }
        }
    }
}
