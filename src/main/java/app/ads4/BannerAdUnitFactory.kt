/*
 * Exposes banner creation as a function value, so a caller holding the nine dependencies can build
 * a BannerAdUnit without naming its constructor.
 */
package app.ads4

import android.os.Handler

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

object BannerAdUnitFactory {
    /**
     * Each argument goes to the constructor in the same position, so the Handler becomes the
     * unit's uiHandler and the other eight reach AdRequestBase with the BANNER type.
     */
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
    ) -> BannerAdUnit = {
        adUnitLoader,
        adUnitRenderer,
        handler,
        atomicReference,
        scheduledExecutorService,
        adApiCallbackSender,
        session,
        base64Wrapper,
        eventTracker ->
        BannerAdUnit(
            adUnitLoader,
            adUnitRenderer,
            handler,
            atomicReference,
            scheduledExecutorService,
            adApiCallbackSender,
            session,
            base64Wrapper,
            eventTracker
        )
    }
}
