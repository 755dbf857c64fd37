/*
 * Exposes the FullscreenAdUnit constructor as a function value through a constructor reference,
 * taking the same nine dependencies as the banner factory.
 */
package app.ads4

import android.os.Handler

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

object FullscreenAdUnitFactory {
    val FACTORY: (
        AdUnitLoader,
        AdController,
        Handler,
        AtomicReference<*>,
        ScheduledExecutorService,
        AdApiCallbackSender,
        Session,
        Base64Wrapper,
        EventTracker
    ) -> FullscreenAdUnit = ::FullscreenAdUnit
}
