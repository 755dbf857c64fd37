/*
 * Runs one deferred action, chosen by kind, and each action reads the same four untyped slots and
 * casts them to its own types. The secondary constructors write their arguments into the slots in
 * a fixed order, sometimes permuted, and set the matching kind; run later reads the slots back to
 * suit that order. Anyone who uses the primary constructor must follow the same slot layout for
 * the chosen kind. Kinds 0 to 28 each pick a branch, and any other value, including negative ones,
 * reaches the final ad-loaded branch.
 */
package app.work

import adcallbacks.AdCallback
import adevents.AdResult
import adfetch.FetchAdsTask
import adflow.AdResultListener
import ads.Advertisement
import adsdk.AdController
import adsdk.AdDispatcher
import adsdk.BannerFrame
import adunits.Ad
import adunits.Banner
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import auth.TokenPreferences
import backend.Backend
import cache.LoadingCache
import callbacks.CompletionRunnable
import camera.SurfaceRequestHandle
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.d5_2
import com.applovin.impl.gc_2
import com.applovin.impl.la_2
import com.applovin.impl.ma
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.tb_2
import com.applovin.sdk.AppLovinAd
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A4_2
import com.inmobi.media.Q5_2
import com.inmobi.media.X5_2
import com.inmobi.media.fc_2
import com.inmobi.media.m7_2
import com.ironsource.E_2
import com.ironsource.hq
import com.ironsource.iq
import com.ironsource.oq
import com.my.tracker.obfuscated.a1_2
import com.my.tracker.obfuscated.c0_2
import com.my.tracker.obfuscated.w0_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.my.tracker.recsys.OfferRequest
import concurrent.DispatcherPool
import concurrent.ScopeLauncher
import config.KeyResolver
import futures.ListenableTask
import httpbackend.HttpBackend
import java.io.File
import java.util.Locale
import java.util.logging.Logger
import loading.AdUnit
import loading.ImageRequest
import loading.LoadListener
import loading.MediaLoader
import loading.MediaRequest
import loading.Stat
import loading.TrackingBatch
import ad.parser.TrackingEvent
import logging.Logs
import mediasource.LoadInfo
import mediasource.MediaEventDispatcher
import mediasource.MediaPeriodKey
import ml.ModelRegistry
import ml.ModelTask
import model.GenerationalWorkId
import org.json.JSONObject
import persistence.EventStore
import playback.SourceInfo
import preview.TextureViewPreview
import schedule.ScheduleCallback
import scheduling.EventScheduler
import shield.CrashShield
import suggestions.ClickPredictor
import suggestions.FeatureTools
import suggestions.PredictionHistory
import support.SharedHelpers
import sync.CriticalGuard
import tasks.TaskRunnable
import transport.TransportEvent
import transport.TransportTarget

/**
 * Runnable shared by several call sites; [kind] selects the task that runs
 * with the four stored arguments.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * The event goes into the second slot, AdUnit.instance into the first and the context into the
     * fourth. The third slot stays null, so branch 2 sends with null params.
     */
    constructor(event: TrackingEvent?, context: Context?) : this(AdUnit.instance, event, null, context, 2)
    /**
     * The stats list goes first and the ad unit second, with params third and context fourth.
     * Branch 1 loops over the first slot.
     */
    constructor(adUnit: AdUnit?, stats: List<*>?, params: HashMap<*, *>?, context: Context?) : this(stats, adUnit, params, context, 1)
    /**
     * The items list is moved to the first slot. Branch 10 moves it back to the last argument when
     * it calls ma.b.
     */
    constructor(source: ma?, request: la_2?, payload: Any?, items: List<*>?) : this(items, source, request, payload, 10)
    /**
     * The offers list is moved to the first slot. Branch 19 moves it back into third position when
     * it calls OfferRequest.b.
     */
    constructor(listener: OfferRequest.OnCompleteListener?, request: OfferRequest?, offers: List<*>?, response: String?) : this(offers, listener, request, response, 19)
    /**
     * The caller chooses kind. The ad, callback, event and dispatcher fill the slots in that
     * order, matching branches 27, 28 and the final branch, which read an Ad from the first slot.
     */
    constructor(ad: Ad?, callback: AdCallback?, location: String?, event: Any?, dispatcher: AdDispatcher?, kind: Int) : this(ad, callback, event, dispatcher, kind)

    override fun run() {
        when (kind) {
            0 -> {
                // Every scheduler cancels the work id first. scheduleAll then runs over the same
                // list, so cancellation always comes before rescheduling.
                val schedulers = first as List<WorkScheduler>
                for (scheduler in schedulers) {
                    scheduler.cancel((second as GenerationalWorkId).workSpecId)
                }
                SchedulerSupport.scheduleAll(third as Configuration, fourth as WorkDatabase, schedulers)
            }
            1 -> {
                // A single TrackingBatch is shared by every stat in the list. The third slot may
                // be null, and the null params are then passed to each send.
                val batch = TrackingBatch()
                for (stat in first as List<Stat>) {
                    val context = fourth as Context
                    AdUnit.send(stat, third as HashMap<*, *>?, batch, context)
                }
            }
            2 -> {
                val params = third as HashMap<*, *>?
                AdUnit.send(second as Stat, params, null, fourth as Context)
            }
            3 -> {
                val loader: LoadingCache = first as MediaLoader
                val url = second as String
                // A true result from addPending is logged as an image already loading, and no
                // second fetch starts. Otherwise this run fetches the URL and completes the entry
                // with the resulting Bitmap, which may be null.
                if (loader.addPending(url, third as LoadListener?)) {
                    Logs.message(null, "ImageLoader: can't load. Image already loading")
                } else {
                    // The fetch receives the application context taken from the stored context,
                    // not the stored context itself.
                    val applicationContext = (fourth as Context).applicationContext
                    loader.complete(url, ImageRequest().fetch(applicationContext, url, null, null).data as Bitmap?)
                }
            }
            4 -> {
                val loader: LoadingCache = first as MediaLoader
                val url = second as String
                // This mirrors branch 3 for video. The fetched data is cast to String? before
                // complete records it for the URL.
                if (loader.addPending(url, third as LoadListener?)) {
                    Logs.message(null, "VideoLoader: can't load. Video already loading")
                } else {
                    val applicationContext = (fourth as Context).applicationContext
                    loader.complete(url, MediaRequest(1).fetch(applicationContext, url, null, null).data as String?)
                }
            }
            5 -> {
                val preview = first as TextureViewPreview
                SharedHelpers.logDebug("TextureViewImpl", "Safe to release surface.")
                // Any pending release task is finished and cleared before the surface itself is
                // released.
                val pending: TaskRunnable? = preview.pendingRelease
                if (pending != null) {
                    pending.finish()
                    preview.pendingRelease = null
                }
                (second as Surface).release()
                // Identity checks clear each field only when it still holds the future or request
                // captured for this release. A newer one set in the meantime is kept.
                if (preview.surfaceFuture === third as ListenableTask?) {
                    preview.surfaceFuture = null
                }
                if (preview.surfaceRequest === fourth as SurfaceRequestHandle?) {
                    preview.surfaceRequest = null
                }
            }
            6 -> {
                val target = second as TransportTarget
                val callback = third as ScheduleCallback
                val event = fourth as TransportEvent
                val scheduler = first as EventScheduler
                val logger: Logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the target's backend name. An unregistered name
                    // is reported to the callback as an IllegalArgumentException, and nothing is
                    // thrown.
                    val backend: Backend? = scheduler.backends.get(target.backendName)
                    if (backend == null) {
                        val errorMessage = "Transport backend '" + target.backendName + "' is not registered"
                        logger.warning(errorMessage)
                        callback.onSchedule(IllegalArgumentException(errorMessage))
                    } else {
                        val decoratedEvent = (backend as HttpBackend).decorate(event)
                        val guard: CriticalGuard = scheduler.guard
                        // The decorated event is handed to the store inside runCritical as a
                        // kind-8 TaskRunnable. onSchedule(null) is called only after runCritical
                        // returns without an exception.
                        val task = TaskRunnable(8, scheduler, target, decoratedEvent)
                        (guard as EventStore).runCritical(task)
                        callback.onSchedule(null)
                    }
                } catch (e2: Exception) {
                    // A failure in decoration, in the critical section or in a cast is logged and
                    // passed to the callback instead of escaping run.
                    logger.warning("Error scheduling event " + e2.message)
                    callback.onSchedule(e2)
                }
            }
            7 -> {
                val advertisement = first as Advertisement
                val activity = second as Activity
                val fragment = third as Fragment
                val callback = fourth as Runnable
                val application: Application = activity.application
                val hostActivity: FragmentActivity? = fragment.activity
                // When the fragment has no host activity, the ad fetch is skipped, but the token
                // write below still runs.
                if (hostActivity != null) {
                    val listener = AdResultListener(advertisement, fragment, hostActivity, callback as CompletionRunnable)
                    val loadCallback = E_2(24, advertisement, hostActivity, listener)
                    // FetchAdsTask runs in a scope built on the background dispatcher, so run
                    // returns without waiting for the fetch.
                    ScopeLauncher.launch(
                        ScopeLauncher.scopeOf(DispatcherPool.background),
                        null,
                        0,
                        FetchAdsTask(application, hostActivity, loadCallback, null),
                        3
                    )
                }
                // The token is resolved and stored under PREF_TOKEN on every pass through this
                // branch. apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                val tokenPreferences = SharedHelpers.containerFor(activity)
                    .get(null, null, TokenPreferences::class) as TokenPreferences
                val token = KeyResolver(8).resolve("hc_access_token")
                (tokenPreferences.preferences.value as SharedPreferences).edit().putString("PREF_TOKEN", token).apply()
            }
            // Branches 8 to 21 pass the slots to a static helper. Branch 10 passes the first slot
            // last, branch 12 passes the second slot last and branch 19 passes the first slot
            // third; every other branch keeps slot order.
            8 -> d5_2.b(first as d5_2, second as com.applovin.impl.adview.a_2, third as Activity?, fourth as String?)
            9 -> gc_2.P(first as AppLovinAdViewEventListener?, second as AppLovinAd?, third as AppLovinAdView?, fourth as AppLovinAdViewDisplayErrorCode?)
            10 -> ma.b(second as ma, third as la_2, fourth, first as List<*>)
            11 -> ImageViewUtils.d(first as com.applovin.impl.sdk.j_2, second as String?, third as ImageView?, fourth as Uri?)
            12 -> tb_2.b(first as tb_2, third as Context?, fourth as AppLovinFullscreenAdViewObserver?, second as ViewGroup?)
            13 -> com.applovin.impl.v_2.a(first as com.applovin.impl.v_2, second as com.applovin.impl.v_2.b_2, third as String?, fourth as String?)
            14 -> oq.i(first as Context, second as hq, third as iq, fourth as Context)
            15 -> c0_2.b(first as Context, second as a1_2, third as com.my.tracker.obfuscated.p_2, fourth as w0_2)
            16 -> com.my.tracker.obfuscated.t_2.c(
                first as ArrayList<*>,
                second as String?,
                third as com.my.tracker.obfuscated.t_2.b_2,
                fourth as Context
            )
            17 -> PersonalizeApiClient.a(
                first as PersonalizeApiClient,
                second as PersonalizeApiClient.OnCompleteListener,
                third as PersonalizeRequest?,
                fourth as String?
            )
            18 -> PersonalizeApiClient.c(
                first as PersonalizeApiClient,
                second as PersonalizeApiClient.OnCompleteListener,
                third as PersonalizeRequest?,
                fourth as PersonalizeResponse?
            )
            19 -> OfferRequest.b(second as OfferRequest.OnCompleteListener, third as OfferRequest, first as List<*>?, fourth as String?)
            20 -> com.vungle.ads.internal.load.e_2.a(
                first as File,
                second as com.vungle.ads.internal.load.e_2,
                third as com.vungle.ads.internal.downloader.n_2,
                fourth as com.vungle.ads.internal.load.i_2
            )
            21 -> com.vungle.ads.internal.load.n_2.a(
                first as com.vungle.ads.internal.load.l,
                second as com.vungle.ads.internal.util.y_2,
                third as com.vungle.ads.internal.downloader.p_2,
                fourth as com.vungle.ads.internal.executor.l
            )
            22 -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val predictor = third as ClickPredictor
                val pathId = fourth as String
                // Nothing runs while CrashShield marks ClickPredictor as broken. The inner catch
                // swallows every Exception, so only Errors and other non-Exception throwables
                // reach CrashShield.handle.
                if (!CrashShield.isBroken(ClickPredictor::class.java)) {
                    try {
                        try {
                            val appName = com.facebook.internal.G_2.l(com.facebook.n_2.a()) as String
                            // The app name is lowercased with the default locale before it is
                            // given to both feature builders.
                            val lowerAppName = appName.lowercase(Locale.getDefault())
                            val denseFeatures = FeatureTools.denseFeatures(lowerAppName, viewData)
                            val textFeature = FeatureTools.textFeature(buttonText, predictor.screenName, lowerAppName)
                            // Null dense features skip prediction entirely, and nothing is
                            // recorded in the history.
                            if (denseFeatures != null) {
                                val predictions = ModelRegistry.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only the first prediction is used, and it is recorded
                                    // against pathId even when it is "other". Only a result other
                                    // than "other" goes on to processPrediction.
                                    val predictedEvent = predictions[0]
                                    PredictionHistory.add(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        ClickPredictor.trackedViews
                                        FeatureTools.processPrediction(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e2: Exception) {
                            // A failed prediction is ignored.
                        }
                    } catch (t: Throwable) {
                        CrashShield.handle(ClickPredictor::class.java, t)
                    }
                }
            }
            23 -> {
                // The source's index goes to the dispatcher together with the period key and load
                // info, either of which may be null.
                val index = (first as SourceInfo).index
                (second as MediaEventDispatcher).dispatch(index, third as MediaPeriodKey?, fourth as LoadInfo?)
            }
            24 -> X5_2.a(first as X5_2, second as Context, third as String?, fourth as Q5_2)
            25 -> fc_2.b(first as com.inmobi.media.h_2, second as AdConfig, third as com.inmobi.media.gc_2, fourth as A4_2)
            26 -> m7_2.a(first as String, second as m7_2, third as JSONObject, fourth as String)
            27 -> {
                val ad = first as Ad
                val controller = second as AdController
                val location = third as String
                // A Banner also gets a BannerFrame made from the ad itself as a ViewGroup and its
                // own size, so a 320 by 50 banner yields BannerFrame(ad, 320, 50). Any other ad is
                // requested with a null frame.
                val isBanner = ad is Banner
                val extra = fourth as String?
                val api = controller.api
                if (isBanner) {
                    val banner = ad as Banner
                    api.request(location, controller, extra, BannerFrame(ad as ViewGroup, banner.bannerWidth, banner.bannerHeight))
                } else {
                    api.request(location, controller, extra, null)
                }
            }
            28 -> {
                // A null ad ends the branch. With an ad but no callback, onAdShown is not called.
                val ad = first as Ad?
                if (ad != null) {
                    val callback = second as AdCallback?
                    if (callback != null) {
                        callback.onAdShown(third as AdResult?)
                    } else {
                        val missingMessage = "Callback missing for " + AdDispatcher.describe(ad) + " on onAdShown"
                    }
                }
            }
            else -> {
                // This is reached for kind 29 and any value outside 0 to 28. A null ad or a null
                // callback means onAdLoaded is not called.
                val ad = first as Ad?
                if (ad != null) {
                    val callback = second as AdCallback?
                    if (callback != null) {
                        // The callback receives the value that com.facebook.appevents.f_2 builds
                        // from the ad, together with the stored result.
                        callback.onAdLoaded(com.facebook.appevents.f_2(ad), third as AdResult?)
                    } else {
                        val missingMessage = "Callback missing for " + AdDispatcher.describe(ad) + " on onAdLoaded"
                    }
                }
            }
        }
    }
}
