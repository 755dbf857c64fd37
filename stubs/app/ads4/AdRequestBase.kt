// Stand-in for the Chartboost SDK's ad unit base (internal, under a new name): the ad service is
// not run here.
package app.ads4

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

open class AdRequestBase(
    val adUnitLoader: AdUnitLoader,
    val adUnitRenderer: AdController,
    val sdkConfig: AtomicReference<*>,
    val backgroundExecutorService: ScheduledExecutorService,
    val adApiCallbackSender: AdApiCallbackSender,
    val session: Session,
    val base64Wrapper: Base64Wrapper,
    val eventTracker: EventTracker,
    val cache: Any,
)
