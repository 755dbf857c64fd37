/*
 * Builds an ad unit's request handling on the shared AdRequestBase by passing its loader,
 * renderer, config, executor, callback sender, session, base64 wrapper and event tracker straight
 * through. It also fixes the base's cache to a preset provider, so callers cannot choose one.
 */
package app.ads4

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

internal class AdUnitController(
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
    adUnitLoader = adUnitLoader,
    adUnitRenderer = adUnitRenderer,
    sdkConfig = sdkConfig,
    backgroundExecutorService = backgroundExecutorService,
    adApiCallbackSender = adApiCallbackSender,
    session = session,
    base64Wrapper = base64Wrapper,
    eventTracker = eventTracker,
    cache = LazyFactory.SDK_INT_PROVIDER_2,
)
