// Stand-ins for the Chartboost SDK's ad unit constructor references (internal, under new names): the
// same functions as FullscreenAdUnitFactory.FACTORY and BannerAdUnitFactory.FACTORY.
package app.ads4

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

object FullscreenUnitProvider {
    @JvmField
    val INSTANCE = FullscreenAdUnitFactory.FACTORY
}

object BannerUnitProvider {
    @JvmField
    val INSTANCE = BannerAdUnitFactory.FACTORY
}

object ControllerUnitProvider {
    @JvmField
    val INSTANCE: (
        AdUnitLoader,
        AdController,
        Handler,
        AtomicReference<*>,
        ScheduledExecutorService,
        AdApiCallbackSender,
        Session,
        Base64Wrapper,
        EventTracker
    ) -> Any = ::AdUnitController
}
