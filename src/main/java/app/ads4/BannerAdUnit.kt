/*
 * Banner form of the shared ad request base, which passes every collaborator through unchanged and
 * fixes the ad type to AdType.BANNER.
 */
package app.ads4

import android.os.Handler

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * uiHandler is the only argument kept here as a property and not handed to AdRequestBase.
 */
class BannerAdUnit(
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
    AdType.BANNER
) {
}
