/*
 * Implements MeasurementFutures by starting each supported call to the wrapped
 * MeasurementManagerService as a coroutine through Builders.startAsync and returning what c_2.H
 * makes of that job. getMeasurementApiStatus, registerSource and registerTrigger differ only in
 * the service method the block calls. Each call builds a new scope from
 * DispatcherProvider.dispatcher, and no state is kept between calls apart from the service.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import coroutines.Builders
import coroutines.DispatcherProvider
import futures.ResultData
import measurementapi.DeletionRequest
import measurementapi.MeasurementManagerService
import measurementapi.WebSourceRegistrationRequest
import measurementapi.WebTriggerRegistrationRequest

class MeasurementManagerImpl(val service: MeasurementManagerService) :
    MeasurementFutures() {

    override fun getMeasurementApiStatus(): ResultData<Int> {
        // The null and 3 arguments are the same in all three methods, so every call starts the
        // same way.
        return com.bumptech.glide.c_2.H(
            Builders.startAsync(
                Builders.scopeOf(DispatcherProvider.dispatcher),
                null,
                { service.fetchApiStatus() },
                3,
            ),
        )
    }

    override fun registerSource(
        attributionSource: Uri,
        event: InputEvent?
    ): ResultData<Unit> {
        return com.bumptech.glide.c_2.H(
            Builders.startAsync(
                Builders.scopeOf(DispatcherProvider.dispatcher),
                null,
                { service.registerSource(attributionSource, event) },
                3,
            ),
        )
    }

    override fun registerTrigger(trigger: Uri): ResultData<Unit> {
        return com.bumptech.glide.c_2.H(
            Builders.startAsync(
                Builders.scopeOf(DispatcherProvider.dispatcher),
                null,
                { service.registerTrigger(trigger) },
                3,
            ),
        )
    }

    fun deleteRegistrations(
        deletionRequest: DeletionRequest
    ): ResultData<Unit> {
        throw NullPointerException()
    }

    fun registerWebSource(
        request: WebSourceRegistrationRequest
    ): ResultData<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(
        request: WebTriggerRegistrationRequest
    ): ResultData<Unit> {
        throw NullPointerException()
    }
}
