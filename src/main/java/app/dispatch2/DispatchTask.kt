/*
 * Packs a deferred call into a Runnable: the integer kind picks one of many branches, and the
 * three captured values (owner, argument, extra) are cast to whatever that branch needs. Callers
 * build the task with matching values and hand it to an executor or handler, and nothing happens
 * until run is called. Branches cover HTTP callback delivery, work-completion bookkeeping, ad
 * loading and context reporting, surface requests, playback period and track updates, task
 * chaining and login results. The task keeps no mutable state of its own, so everything a branch
 * changes lives in the captured objects.
 */
package app.dispatch2

import callbacks.ConsentFormLoadSuccessListener
import logging.IndexFormatter
import http.Listener
import http.Request
import http.Response
import futures.ResultData
import support.ConfigEncoder
import support.SurfaceRequest
import loaders.ListConverter
import observers.Observer
import lists.ItemSource
import lists.ListUtils
import client.Client
import client.ClientRequest
import client.ClientTask
import surface.SurfaceProvider
import completion.Completion
import playback.AdHost
import playback.Controller
import playback.DispatchRequest
import playback.DrmEventListener
import playback.ImageHost
import playback.PlaybackSnapshot
import playback.PlayerHandle
import playback.Wrapper
import continuations.ResultMapper
import analytics.Tracker
import analytics.TrackRequest
import results.ResultHolder
import config.Config
import hosting.ActivityHost
import hosting.Factory
import app.sidesheet.TaskDispatcher
import app.tasks.TaskRegistry
import app.work.WorkIds
import app.work.WorkRecord
import app.work.WorkRunner
import app.shared.DialogBinding
import app.shared.MultiTypeHolder
import app.holder.TaggedHolder
import ad.parser.AdCache
import ad.parser.AdContentHolder
import ad.parser.AdError2
import ad.parser.AdLoadCallback
import ad.parser.AdLoader
import ad.parser.AdLoaderInfo
import ad.parser.AdParserTask
import ad.parser.AdResult
import ad.parser.AdSdk
import ad.parser.AdTokenBuilder
import ad.parser.ParserUtils
import ads.AdInfo
import signals.Event
import media.extractor.MultiSourceWrapper
import diagnostics.Logs
import listeners.ListenerBinder
import listeners.PlayerInternal
import broadcast.EventBroadcaster
import tracks.TrackInfo
import fonts.FontCallbackWrapper
import fonts.FontInitializer
import fonts.FontProvider
import fonts.FontProviderBase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64OutputStream
import android.util.Pair

import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFa1aSDK
import com.facebook.appevents.n_2
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.ck
import com.my.tracker.campaign.CampaignService
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.zip.DeflaterOutputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several deferred calls, chosen by [kind], on the captured values.
 */
class DispatchTask(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
    val extra: Any?
) : Runnable {
    /**
     * Shortcut for kind 6. It uses the shared parser utilities as owner, the given string as the
     * URL to resolve and the context as extra.
     */
    constructor(test: String, context: Context): this(6, ParserUtils.instance, test, context)

    /**
     * Each branch casts the captured values to fixed types. A task whose values don't match its
     * kind therefore fails with ClassCastException here, on the running thread, rather than at
     * construction.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Forwards the call's stored index and period id to the fragment, with the extra
                // value as the error handler.
                val manifest = owner as PendingCall
                (argument as AdFragment).onEvent(manifest.index, manifest.periodId, extra as ConsentErrorHandler?)
            }
            1 -> {
                val liveData =
                     (owner as DialogBinding).observable as androidx.lifecycle.K_2<Any?>
                (argument as Observer<Any?>?)?.let(liveData::i)
                liveData.f(extra as Observer<Any?>)
            }
            2 -> {
                val manifest = owner as FontInitializer
                val convert =  argument as ListConverter?
                val executor = extra as ThreadPoolExecutor?
                try {
                    // Throws when no provider config can be created. That throw lands in the catch
                    // below, so the converter hears about it and the executor is shut down, as
                    // with any other load failure.
                    val emojiCompat =
                         ConfigEncoder.create(manifest.source) ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    val fontProvider = emojiCompat.provider as FontProvider
                    // The executor is set under the provider's own lock before load is called, so
                    // it is in place by the time loading starts.
                    synchronized(fontProvider.lock) { fontProvider.executor = executor }
                    (emojiCompat.provider as FontProviderBase).load(FontCallbackWrapper(convert, executor))
                } catch (t: Throwable) {
                    // Any failure, including the missing-provider case above, is reported to the
                    // converter first. The executor that was meant to serve the load is then shut
                    // down.
                    convert!!.onFailed(t)
                    executor!!.shutdown()
                }
            }
            3 -> {
                val cancelCall = (owner as MultiTypeHolder).secondary as Request
                val callback = argument as Listener
                when {
                    // A cancel that happened before this task ran wins over any response. The
                    // listener gets an IOException saying the call was canceled, and the response
                    // in extra is dropped.
                    cancelCall.call.isCanceled() -> {
                        callback.onFailure(cancelCall, IOException("Canceled"))
                    }
                    else -> {
                        callback.onResponse(cancelCall, extra as Response?)
                    }
                }
            }
            4 -> {
                // Delivers a failure for the same request. The throwable in extra may be null and
                // is handed over unchanged.
                val call = (owner as MultiTypeHolder).secondary as Request
                (argument as Listener).onFailure(call, extra as Throwable?)
            }
            5 -> {
                val manifest = owner as WorkRunner
                val resultFuture =  argument as ResultData<Boolean>
                val record = extra as WorkRecord
                var resultReschedule: Boolean
                try {
                    // Blocks until the future finishes. An interruption or a failed computation
                    // both count as reschedule = true, so work whose outcome is unknown is treated
                    // as needing another run.
                    resultReschedule = resultFuture.get()
                } catch (e: InterruptedException) {
                    resultReschedule = true
                } catch (e: ExecutionException) {
                    resultReschedule = true
                }
                synchronized(manifest.lock) {
                    val workId = WorkIds.idOf(record.spec)
                    val id = workId.value
                    // Removes the entry only if the map still holds this exact record (identity
                    // check). If a newer record was stored under the same id in the meantime, it
                    // is left in place.
                    if (manifest.getWork(id) === record) {
                        manifest.removeWork(id)
                    }
                    androidx.work.u_2.d().a(WorkRunner.TAG, WorkRunner::class.java.simpleName + " " + id + " executed; reschedule = " + resultReschedule)
                    // Listeners are called while the runner's lock is held. For example, a future
                    // that threw ExecutionException leads to onExecuted(workId, true) for each
                    // listener.
                    for (listener in manifest.listeners) {
                        listener.onExecuted(workId, resultReschedule)
                    }
                }
            }
            6 -> {
                // If the URL can't be resolved (null), the branch returns without sending
                // anything.
                val url = ParserUtils.resolveUrl(argument as String?, true) ?: return
                AdParserTask().send(
                    extra as Context?,
                    url,
                    null,
                    null
                )
            }
            7 -> {
                val manifest = owner as AdLoader
                // Starts a load and passes a kind-2 listener that captures the same loader, info
                // and context.
                val result = argument as AdLoaderInfo?
                val context = extra as Context?
                manifest.load(result, context, callbacks.ConsentFormLoadSuccessListener(2, manifest, result, context))
            }
            8 -> {
                val manifest = owner as AdLoader
                // The callback is delivered at most once per assignment. After onResult it is
                // cleared, so later kind-8 runs do nothing until a new callback is set.
                val callback = manifest.callback as AdLoadCallback?
                if (callback != null) {
                    callback.onResult(argument as AdResult?, extra as AdError2?)
                    manifest.callback = null
                }
            }
            9 -> {
                val manifest = owner as AdCache
                val event = argument as Event
                // Start time is read before entering the cache's monitor and end time just inside
                // it. The stored duration is therefore how long this thread waited for that lock.
                val startTime = SystemClock.uptimeMillis()
                synchronized(manifest) {
                    val endTime = SystemClock.uptimeMillis()
                    // Replaces any earlier result with a wrapper over a new empty map and that
                    // wait time.
                    manifest.result = MultiSourceWrapper(HashMap(), endTime - startTime, 3)
                }
            }
            10 -> {
                val manifest = owner as String?
                val context = extra as Context?
                val json: String? =
                     with(argument as AdInfo) {
                        // Builds the report as JSON. Any JSONException turns the whole result to
                        // null, and then nothing is sent.
                        try {
                            val jsonBuilder =
                                JSONObject().apply {
                                    put("instance_id", AdSdk.shared.ids.instanceId(context))
                                    put("network", manifest)
                                    put("navigationType", navigationType)
                                    n_2.a(this, "storeType", storeType)
                                    n_2.a(this, "title", title)
                                    n_2.a(this, "ctaText", ctaText)
                                    n_2.a(this, "domain", domain)
                                    n_2.a(this, "ageRestrictions", ageRestrictions)
                                    n_2.a(this, "disclaimer", disclaimer)
                                    // The nested disclaimer object is added only when disclaimer
                                    // info exists.
                                    disclaimerInfo?.let {
                                        val jSONInformation = JSONObject()
                                        jSONInformation.put("disclaimerType", it.type)
                                        jSONInformation.put("disclaimerText", it.text)
                                        this.put("disclaimerInfo", jSONInformation)
                                    }
                                    // Rating and votes are added only when positive, and hasVideo
                                    // only when true, so zero values and absent video leave no
                                    // key. The numbers are stored as strings.
                                    if (rating > 0f) put("rating", rating.toString())
                                    if (votes > 0) put("votes", votes.toString())
                                    n_2.a(this, "description", description)
                                    if (hasVideo) put("hasVideo", "true")
                                }
                            jsonBuilder.toString()
                        } catch (jSONException: JSONException) {
                            null
                        }
                    }
                json?.let { value ->
                    val tokenBuilder = AdTokenBuilder(0)
                    // Bytes pass through three streams: they are deflated, then Base64-encoded,
                    // then collected in memory.
                    val bytesBase64Encoding = try {
                        ByteArrayOutputStream().use { byteArrayOutputStream ->
                            DeflaterOutputStream(Base64OutputStream(byteArrayOutputStream, 2)).use { deflaterOutputStream ->
                                deflaterOutputStream.write(value.toByteArray())
                            }
                            // The buffer is read only after the inner use block has closed the
                            // deflater. Closing is what flushes the final compressed and encoded
                            // bytes, so reading earlier would give a truncated token.
                            byteArrayOutputStream.toString()
                        }
                    } catch (t: Throwable) {
                        // An encoding failure is logged with this prefix and replaced by an empty
                        // token. The request below is still sent.
                        IndexFormatter.logFailure(t, StringBuilder("EncryptionUtils: Cannot obtain bidder token - "), null)
                        ""
                    }
                    tokenBuilder.send(
                        context,
                        "https://ad.mail.ru/mobile/adcontext",
                        bytesBase64Encoding,
                        null
                    )
                }
            }
            11 -> {
                val request = argument as ClientRequest?
                val completion = extra as Completion
                val client = owner as Client
                try {
                    // Success is reported only after submit returns. A RuntimeException from
                    // submit fails the completion instead, and other throwables are not caught
                    // here.
                    client.handler.submit(request)
                    completion.complete(null)
                } catch (e: RuntimeException) {
                    completion.fail(e)
                }
            }
            12 -> {
                // Runs exactly one of the two runnables, picked by the client's active flag at the
                // moment this task runs.
                if ((owner as Client).active) (argument as Runnable).run() else (extra as Runnable).run()
            }
            13 -> {
                // Hands the task and the map entry, either of which may be null, to the registry.
                val task = argument as ClientTask?
                val instance = extra as Map.Entry<*, *>?
                (owner as TaskRegistry).process(task, instance)
            }
            14 -> {
                val context = (owner as SurfaceProvider).surfaceState
                context.prepare()
                val request = argument as SurfaceRequest
                // A pending cancel flag is consumed by exactly one request. The flag is reset, the
                // request is canceled and its completer is set to null, so the next request goes
                // through normally.
                if (context.cancelNext) {
                    context.cancelNext = false
                    request.cancel()
                    request.completer.set(null)
                } else {
                    // Otherwise the request, its callback and the wanted resolution are stored,
                    // and the completed flag is cleared before trying to complete.
                    context.request = request
                    context.callback = extra as ConsentFormLoadSuccessListener?
                    val desiredSize = request.resolution
                    context.resolution = desiredSize
                    context.completed = false
                    // If the request can't be completed yet, the surface holder is resized to the
                    // requested width and height. The branch then returns to wait for a new
                    // surface, as the log says.
                    if (!context.tryComplete()) {
                        Logs.log(
                            "SurfaceViewImpl",
                            "Wait for new Surface creation."
                        )
                        context.owner.surfaceView.getHolder().setFixedSize(desiredSize.getWidth(), desiredSize.getHeight())
                    }
                }
            }
            15 -> {
                val item = (owner as TaggedHolder).second as PlayerHandle
                val params = Config.level
                val tracker = item.host
                // The listener is stored on the host first. The same listener then goes into a
                // request dispatched with event code 1017 under a fresh snapshot from the
                // analytics object.
                tracker.drmListener = argument as DrmEventListener?
                val context = tracker.analytics
                val drawGraphicsLayerName = context.snapshot()
                context.dispatch(
                     drawGraphicsLayerName,
                    1017,
                    DispatchRequest(drawGraphicsLayerName, argument as DrmEventListener?, extra as ResultHolder?)
                )
            }
            16 -> {
                // The extra value is cast first to Runnable and then to the dispatcher type, so a
                // value that isn't both fails here.
                CampaignService.a(
                    owner as CampaignService,
                    argument as String,
                    extra as Runnable as TaskDispatcher
                )
            }
            17 -> {
                val manifest = owner as Controller
                val items = (argument as ItemSource<*>).build()
                val adTracker = manifest.tracker as Tracker
                val controller =  adTracker.host as ImageHost
                val holder = adTracker.queue as AdContentHolder
                // Head and selected change only when the item list is non-empty. For example,
                // items [p0, p1] with extra p1 give head p0 and selected p1, while an empty list
                // leaves both as they were.
                holder.items = ListUtils.copyOf(items)
                if (!items.isEmpty()) {
                    holder.head = items[0] as PeriodId?
                    holder.selected = extra as PeriodId
                }
                // The current period is resolved only when none is set yet, from the host, items,
                // head and source. An existing value is kept.
                if ((holder.current as PeriodId?) == null) {
                    holder.current =
                        AdContentHolder.resolveCurrent(controller, holder.items as ListUtils?, holder.head as PeriodId?, holder.source as PlaybackSnapshot?)
                }
                holder.refresh( (controller as AdHost).timeline())
            }
            18 -> {
                val manifest = ((owner as TaggedHolder).second as Wrapper).target as Tracker
                // The pair carries an int and a period id, in that order. The extra value is the
                // error handler.
                val pair = argument as Pair<*, *>
                manifest.onEvent(
                    pair.first as Int,
                    pair.second as PeriodId?,
                    extra as ConsentErrorHandler?
                )
            }
            19 -> {
                val manifest = ((owner as TaggedHolder).second as Wrapper).target as Tracker
                val pair = argument as Pair<*, *>
                manifest.onError(pair.first as Int, pair.second as PeriodId?, extra as Exception?)
            }
            20 -> {
                val callable = owner as Callable<*>
                val executor = argument as Executor
                val task = extra as TaskCompletionSource<Any?>
                // Calls the callable on this thread and maps the returned Task's outcome into the
                // completion source on the given executor. If call itself throws an Exception, the
                // source fails at once with it.
                try {
                    (callable.call() as Task<Any?>).continueWith(executor, ResultMapper(2, task))
                } catch (e: java.lang.Exception) {
                    task.setException(e)
                }
            }
            21 -> {
                val manifest = owner as MultiTypeHolder
                val builder = Config.level
                // Same shape as kind 15, but it uses event code 1009 and a track request and does
                // not store the listener on the host.
                val tracker = (manifest.secondary as PlayerHandle).host
                val context = tracker.analytics
                val drawGraphicsLayerName = context.snapshot()
                context.dispatch(
                    drawGraphicsLayerName,
                    1009,
                    TrackRequest(drawGraphicsLayerName, argument as DrmEventListener?, extra as ResultHolder?)
                )
            }
            22 -> {
                val manifest = owner as ListenerBinder
                val items = (argument as ItemSource<*>).build()
                val mediaFlag = manifest.broadcaster as EventBroadcaster
                val manager =  mediaFlag.host as ActivityHost
                val holder = mediaFlag.queue as AdContentHolder
                // Mirrors kind 17 for tracks. A non-empty list sets head to the first track and
                // selected to extra, and current is resolved only while it is still null.
                holder.items = ListUtils.copyOf(items)
                if (!items.isEmpty()) {
                    holder.head = items[0] as TrackInfo?
                    holder.selected = extra as TrackInfo
                }
                if ((holder.current as TrackInfo?) == null) {
                    holder.current =
                        AdContentHolder.resolveCurrentTrack(manager, holder.items as ListUtils?, holder.head as TrackInfo?, holder.source as Factory?)
                }
                holder.refreshTracks((manager as PlayerInternal).timeline())
            }
            23 -> {
                // Unpacks the pair as an int and a track info, and reports the exception held in
                // extra.
                val manifest = ((owner as MultiTypeHolder).secondary as Wrapper).target as EventBroadcaster
                val pair = argument as Pair<*, *>
                manifest.onError(
                    pair.first as Int,
                    pair.second as TrackInfo?,
                    extra as Exception?
                )
            }
            24 -> {
                val eventName = argument as String
                val paramsJson = extra as String
                com.applovin.impl.adview.a_2.n(owner as com.applovin.impl.adview.a_2, eventName, paramsJson)
            }
            25 -> {
                val request = argument as com.applovin.impl.sdk.network.d_2
                val listener = extra as AppLovinPostbackListener
                com.applovin.impl.sdk.network.b_2.f(owner as com.applovin.impl.sdk.network.b_2, request, listener)
            }
            26 -> {
                val context = argument as Context
                val data = extra as Intent
                AFa1aSDK.a(owner as AFa1aSDK, context, data)
            }
            27 -> {
                val handler = owner as CustomTabLoginMethodHandler
                val request = argument as LoginClient.Request
                val result = extra as Bundle
                // The bundle goes to j and then to o. If either call throws j_2, o is called with
                // a null bundle and that exception.
                try {
                    handler.j(request, result)
                    handler.o(request, result, null)
                } catch (ex: com.facebook.j_2) {
                    handler.o(request, null, ex)
                }
            }
            28 -> {
                val handler = owner as NativeAppLoginMethodHandler
                val request = argument as LoginClient.Request
                val result = extra as Bundle
                // Like kind 27, but p_2 is checked before j_2. A p_2 error has its values taken
                // from field b and passed to o, while a j_2 error passes only its message.
                try {
                    handler.j(request, result)
                    handler.p(request, result)
                } catch (error: com.facebook.p_2) {
                    val response = error.b
                    handler.o(request, response.f, response.c(), java.lang.String.valueOf(response.c))
                } catch (error: com.facebook.j_2) {
                    handler.o(request, null, error.message, null)
                }
            }
            else -> {
                // Every kind above 28 falls through to this delegate.
                ck.r(owner as ck, argument as LevelPlayAdError, extra as LevelPlayAdInfo)
            }
        }
    }
}
