// Stand-in for the Chartboost SDK's fullscreen ad unit (internal, under a new name): the ad service
// is not run here.
package app.ads4

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class FullscreenAdUnit(
    adUnitLoader: AdUnitLoader,
    adUnitRenderer: AdController,
    val uiHandler: Handler,
    sdkConfig: AtomicReference<*>,
    backgroundExecutorService: ScheduledExecutorService,
    adApiCallbackSender: AdApiCallbackSender,
    session: Session,
    base64Wrapper: Base64Wrapper,
    eventTracker: EventTracker,
) : AdRequestBase(
    adUnitLoader,
    adUnitRenderer,
    sdkConfig,
    backgroundExecutorService,
    adApiCallbackSender,
    session,
    base64Wrapper,
    eventTracker,
    AdType.INTERSTITIAL,
)
