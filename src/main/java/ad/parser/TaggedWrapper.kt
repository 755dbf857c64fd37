/*
 * Wraps one stored object and acts as many unrelated adapters, chosen by the integer tag in type.
 * Each constructor sets the tag and puts a matching object in value. Each interface method then
 * casts value to the one type that role needs: a controller list, a cookie manager, a settings
 * Bundle, a ByteBuffer, an array of Loadables, a PreviewView, a controller to delegate to, and so
 * on. An instance therefore works only through the methods that match its constructor; any other
 * method throws ClassCastException on the cast. The companion holds a shared logging instance and
 * a static helper that copies header maps onto a connection.
 */
package ad.parser

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.webkit.WebView
import androidx.camera.view.PreviewView
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import annotations.ArgumentAdapter
import annotations.RequestSink
import async.ResumableContinuation
import audio.AudioApi29
import audio.AudioApi32
import audio.AudioSettings
import barcode.BarcodeFormats
import barcode.EventSink
import cameracore.CameraCallback
import cameracore.CameraConfig
import cameracore.CameraHandle
import cameracore.Controller
import cameracore.ObserverWrapper
import camerasettings.ControlOptions
import chains.FutureChain
import checks.Preconditions
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.fyber.inneractive.sdk.ignite.j_2
import com.google.android.gms.ads.rewarded.RewardItem
import compat.ContextHelper
import concurrent.TaskRunner
import connection.ConnectionPool
import constants.ClassLiteral
import constraints.ConstraintsTracking
import construction.ViewHolderSource
import controllers.ConstraintController
import controllers.NetworkMeteredController
import controllers.NetworkNotRoamingController
import controllers.TrackerController
import conversions.DurationConversions
import diagnostics.CameraLog
import executors.CameraExecutors
import futures.Completer
import futures.FutureHolder
import http.ApiCall
import http.ApiResponse
import http.CallFuture
import http.CallRecorder
import http.CallSink
import http.PendingCall
import listeners.ConsentFormLoadSuccessListener
import loaders.Factory
import loaders.LoaderParams
import loaders.ModelLoader
import loaders.MultiLoaderFactory
import loaders.ParamsLoader
import loaders.ResourceLoader
import loaders.Source
import loaders.UriLoader
import logging.LogUtils
import matrix.BitMatrix
import measurement.ViewObstruction
import media.ActionRunnable
import media.Loadable
import names.ClassId
import names.Name
import oned.Ean13Writer
import options.Receiver
import preview.Handler
import preview.SurfaceRequest
import previewimpl.SurfaceViewPreview
import previewimpl.TextureViewPreview
import quirks.DeviceQuirks
import quirks.ExecutorQuirk
import results.CallbackResult
import results.ResultCallback
import rewarded.Reward
import rewarded.RewardedAd
import settings.SettingsReader
import tasks.ForwardingRunnable
import threading.SafeExecutor
import threading.Threads
import threads.NamedThreadFactory
import time.DurationUnit
import time.TimeUnitPair
import trackers.Trackers
import util.Util
import visitors.ArgumentCollector
import workmodel.WorkSpec
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.CookieManager
import java.net.HttpURLConnection
import java.net.URI
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class TaggedWrapper : Loadable, RewardItem
    , ResultCallback<Any>, SettingsReader, FutureHolder, ViewHolderSource
    , CallRecorder, CallSink, TypeProvider, Controller
    , Handler, EventSink, Source, Factory, RequestSink, Receiver {

    // Selects which of the behaviours above this instance provides; set by the constructors.
    @JvmField
    val type: Int
    // Runtime type depends on which constructor ran. It stays null after the (type, flag)
    // constructor until something assigns it.
    @JvmField
    var value: Any? = null

    companion object {
        @JvmField
        val LOGGER_TAG = TaggedWrapper(11, false)
        @Volatile
        @JvmField
        var instance: TaggedWrapper? = null

        @JvmStatic
        fun logDebug(message: String, vararg o: Any?) {
            val logger = LOGGER_TAG.value as j_2?
            logger?.d(message, *o)
        }

        @JvmStatic
        fun addRequestProperties(connection: HttpURLConnection, map: Map<String, List<String>>) {
            // Each list entry is added with addRequestProperty rather than set, so a key with
            // three values produces three header entries. A key with an empty list adds nothing.
            for ((key, value) in map) {
                for (entry in value) {
                    connection.addRequestProperty(key, entry)
                }
            }
        }

        @JvmStatic
        fun logWarning(message: String, vararg o: Any?) {
            val logger = LOGGER_TAG.value as j_2?
            logger?.w(message, *o)
        }
    }

    // The flag argument is ignored and value is left null.
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    constructor(context: Context) {
        this.type = 5
        // Reads the application's own manifest meta-data. It falls back to Bundle.EMPTY when there
        // is none, so the settings getters below always have a Bundle and simply report null for
        // missing keys.
        val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        this.value = metaData ?: Bundle.EMPTY
    }

    constructor(workDatabase: WorkDatabase) {
        this.type = 18
        value = workDatabase
    }

    constructor(attributes: AudioSettings) {
        this.type = 28
        val builder = AudioAttributes.Builder()
            .setContentType(attributes.contentType)
            .setFlags(attributes.flags)
            .setUsage(attributes.usage)
        val sdk = Util.SDK_INT
        // The capture-policy and spatialization builder settings only exist from API 29 and 32
        // respectively, so each is applied only when Util.SDK_INT reaches that level.
        if (sdk >= 29) {
            AudioApi29.apply(builder, attributes.allowedCapturePolicy)
        }
        if (sdk >= 32) {
            AudioApi32.apply(builder, attributes.spatializationBehavior)
        }
        value = builder.build()
    }

    // The ControlOptions argument is not used. The stored controller receives the calls from
    // getAdChoicesBounds, addListener, setPriority, getDataSource, setCallback and release.
    constructor(controller: Controller, unused: ControlOptions) {
        this.type = 16
        value = controller
    }

    constructor(trackers: Trackers) {
        this.type = 15
        // Seven controllers; four of them share networkStateTracker. The list order only decides
        // the order of names in the log written by areConstraintsMet.
        val controllers = listOf<ConstraintController<*>>(
            TrackerController(trackers.batteryChargingTracker, 0),
            TrackerController(trackers.batteryNotLowTracker),
            TrackerController(trackers.storageNotLowTracker, 4),
            TrackerController(trackers.networkStateTracker, 2),
            TrackerController(trackers.networkStateTracker, 3),
            NetworkNotRoamingController(trackers.networkStateTracker),
            NetworkMeteredController(trackers.networkStateTracker)
        )
        value = controllers
    }

    constructor(type: Int) {
        this.type = type
        // Any tag not matched below gets an empty ArrayDeque.
        when (type) {
            26 -> {
                value = ConnectionPool(TaskRunner.INSTANCE, TimeUnit.MINUTES)
            }
            27 -> {
                // Eight bytes hold exactly one Long, which is what updateDigest writes.
                value = ByteBuffer.allocate(8)
            }
            20 -> {
                value = LinkedHashMap<Any, Any>()
            }
            21 -> {
                value = Ean13Writer(0)
            }
            22 -> {
                value = LoaderParams(7)
            }
            else -> {
                value = ArrayDeque<Any>()
            }
        }
    }

    constructor(executor: Executor) {
        this.type = 3
        val quirks = DeviceQuirks.QUIRKS
        // The executor is wrapped in SafeExecutor only when the device quirk list contains
        // ExecutorQuirk; otherwise the given executor is stored as is.
        value = if (quirks.get(ExecutorQuirk::class.java) != null) {
            SafeExecutor(executor)
        } else {
            executor
        }
    }

    constructor(factory: NamedThreadFactory) {
        this.type = 29
        // No core threads, an unbounded maximum and a SynchronousQueue mean each task is handed
        // straight to an idle thread or to a new one. Threads idle for 60 seconds exit, so the
        // pool shrinks to zero when unused.
        value = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            factory
        )
    }

    // Collects every controller that both applies to the request and reports its constraint as
    // unmet under the current tracker state. The work may run only if none are found. Example: the
    // request needs battery-not-low and the tracker reads low battery; that controller is
    // collected, a debug line names it, and false is returned.
    fun areConstraintsMet(request: WorkSpec): Boolean {
        var arrayList: MutableList<ConstraintController<*>> = mutableListOf()
        for (obj in value as List<*>) {
            val controller = obj as ConstraintController<Any?>
            // The short-circuit && means system state is read only for controllers that apply to
            // this request.
            if (controller.hasConstraint(request) && controller.isConstrained(controller.tracker.readSystemState())) {
                arrayList.add(controller)
            }
        }
        if (arrayList.isNotEmpty()) {
            Logger.get().debug(ConstraintsTracking.TAG, "Work " + request.id + " constrained by " + arrayList.joinToString(
                transform = { it.javaClass.simpleName }
            ))
        }
        return arrayList.isEmpty()
    }

    fun applyCookies(httpUrl: HttpURLConnection) {
        // This empty map is passed as the request headers for the cookie lookup.
        val list = HashMap<String, List<String>>()
        val create = URI.create(httpUrl.url.toString())
        // Only the lookup and the header copy are guarded. On failure the error is logged and the
        // connection proceeds without cookies.
        try {
            addRequestProperties(httpUrl, (value as CookieManager).get(create, list))
        } catch (th: Throwable) {
            LogUtils.logError(th, StringBuilder("MyTargetCookieManager: Unable to set cookies to urlconnection - "), null)
        }
    }

    fun notifyReward(reward: Reward) {
        // The reward goes to the ad's listener together with the ad. Nothing happens when no
        // listener is set.
        val ad = value as RewardedAd
        val callback = ad.listener
        callback?.onReward(reward, ad)
    }

    override fun onStateChanged(name: Name, classId: ClassId, entryName: Name) {

    }

    override fun createRequestHandler(classId: ClassId, name: Name): RequestSink? {
        return null
    }

    override fun resumeWithResponse(call: ApiCall, response: ApiResponse) {
        // This is the success half of a pair with resumeWithError: the response resumes the stored
        // continuation as a successful Result.
        val continuation = value as ResumableContinuation<Any?>
        continuation.resumeWith(Result.success(response))
    }

    override fun isSessionsEnabled(): Boolean? {
        val bundle = value as Bundle
        // Returns null for a missing key so callers can tell "not configured" from false.
        // getBoolean alone would return false in both cases.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            val isEnabled = bundle.getBoolean("firebase_sessions_enabled")
            return isEnabled
        } else {
            return null
        }
    }

    override fun createLoader(factory: MultiLoaderFactory): ModelLoader<*, *> {
        // Tag 22 wraps the stored LoaderParams. Tag 23 builds a resource loader on top of the
        // factory's Uri-to-ParcelFileDescriptor loader. Any other tag wraps this instance itself
        // in a UriLoader.
        when (this.type) {
            22 -> {
                val params = this.value as LoaderParams
                return ParamsLoader(params, 1)
            }
            23 -> {
                val uriLoader = factory.build(Uri::class.java, ParcelFileDescriptor::class.java)
                return ResourceLoader(this.value as Resources, uriLoader)
            }
            else -> {
                return UriLoader(this)
            }
        }
    }

    // The digest receives the key bytes and then the eight big-endian bytes of the Long. Example:
    // option 1L adds 00 00 00 00 00 00 00 01.
    override fun updateDigest(keyBytes: ByteArray, option: Any?, digest: MessageDigest) {
        val longValue = option as Long
        digest.update(keyBytes)
        // The buffer is shared by every call on this instance. Locking keeps one call's
        // reset-and-write from interleaving with another's.
        synchronized(value as ByteBuffer) {
            (value as ByteBuffer as Buffer).position(0)
            digest.update((value as ByteBuffer).putLong(longValue).array())
        }
    }

    override fun dismissDialog() {
        val dialog = (this.value as DialogHost).dialog
        dialog?.dismiss()
    }

    override fun clear() {
    }

    // Creates an instance through the stored no-argument constructor and turns each reflective
    // failure into a RuntimeException.
    override fun construct(): Any? {
        val constructor = value as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            // The constructor's own exception is passed on as the cause instead of the reflective
            // wrapper, so the real error shows in the trace.
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
        }
    }

    override fun getSessionRestartTimeout(): TimeUnitPair? {
        val bundle = value as Bundle
        val key = "firebase_sessions_sessions_restart_timeout"
        if (bundle.containsKey(key)) {
            // The stored value is an int count of seconds; it is converted to a duration. Returns
            // null when the key is absent.
            val seconds = DurationConversions.toDuration(bundle.getInt(key), DurationUnit.SECONDS)
            return TimeUnitPair(seconds)
        } else {
            return null
        }
    }

    override fun getSamplingRate(): Double? {
        val bundle = value as Bundle
        // Same pattern as isSessionsEnabled: null for a missing key, otherwise the stored double.
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            val sampling_rate = bundle.getDouble("firebase_sessions_sampling_rate")
            return sampling_rate
        } else {
            return null
        }
    }

    override fun onValueChanged(name: Name, argument: Any?) {
    }

    override fun imageStreamFetcherFactory(uri: Uri): com.bumptech.glide.load.data.e_2<*> {
        return com.bumptech.glide.load.data.a_2(this.value as ContentResolver, uri, 1)
    }

    override fun getAdChoicesBounds(): Rect {
        val controller = this.value as Controller
        return controller.getAdChoicesBounds()
    }

    override fun resumeWithError(call: ApiCall, throwable: Throwable) {
        val continuation = value as ResumableContinuation<Any?>
        continuation.resumeWith(Result.failure(throwable))
    }

    override fun getAmount(): Int {
        return (this.value as PAGRewardItem).getRewardAmount()
    }

    override fun addListener(listener: CameraConfig) {
        val controller = this.value as Controller
        controller.addListener(listener)
    }

    override fun getNextLoadPositionUs(): Long {
        // Smallest next load position among the tracks; see calculateTrackValues.
        return calculateTrackValues(Loadable::getNextLoadPositionUs)
    }

    override fun getType(): String {
        return (this.value as PAGRewardItem).getRewardName()
    }

    override fun setFutureResult(completer: Completer): Any {
        val chain = this.value as FutureChain
        // A second call fails here, because the chain's completer is already set.
        Preconditions.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        val obj = "FutureChain[" + chain + "]"
        return obj
    }

    override fun getGsonType(): Type {
        return this.value as Type
    }

    override fun isLoading(): Boolean {
        // True as soon as any track is loading. An empty array gives false.
        val mediaTracks = value as Array<Loadable>
        for (mediaTrack in mediaTracks) {
            if (mediaTrack.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun setPriority(priority: Int) {
        val controller = this.value as Controller
        controller.setPriority(priority)
    }

    // Returns the future at once without waiting. The call is enqueued with a DispatchRunnable
    // built around that future.
    override fun awaitSuspend(call: PendingCall): Any {
        val future = CallFuture(call)
        call.enqueue(DispatchRunnable(future, 9))
        return future
    }

    override fun getDataSource(): CameraConfig {
        return (this.value as Controller).getDataSource()
    }

    // Repeats passes until no track makes progress, because loading one track can lower the
    // overall minimum and make another track eligible. Returns whether any pass made progress.
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        var continueLoadingRequired = false
        // Example: tracks at 5000 and 9000 with positionUs 6000. The first matches the minimum and
        // is loaded; the second is past the playback position and is skipped.
        do {
            continueLoadingRequired = false

            val nextLoadPositionUs = getNextLoadPositionUs()
            // MIN_VALUE means every track has finished, so there is nothing left to load.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }

            for (loadable in value as Array<Loadable>) {
                val loadableNextLoadPositionUs = loadable.getNextLoadPositionUs()
                val isAtNextLoadPosition = loadableNextLoadPositionUs == nextLoadPositionUs
                // Finished tracks report MIN_VALUE, which would always compare as behind
                // positionUs. Excluding it keeps them from being asked to load.
                val isBehindNextLoadPosition =
                    loadableNextLoadPositionUs != Long.MIN_VALUE &&
                            loadableNextLoadPositionUs <= positionUs
                if (isAtNextLoadPosition || isBehindNextLoadPosition) {
                    continueLoadingRequired =
                        continueLoadingRequired or loadable.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or continueLoadingRequired
        } while (continueLoadingRequired)
        return madeProgress
    }

    override fun getBufferedPositionUs(): Long {
        return calculateTrackValues(Loadable::getBufferedPositionUs)
    }

    override fun onEventRecorded(name: Name, classLiteral: ClassLiteral) {}

    override fun onSurfaceRequested(surfaceRequest: SurfaceRequest) {
        // The rest of this method must run on the main thread. From any other thread, the same
        // request is reposted to the view's main executor and this call returns.
        if (!Threads.isMainThread()) {
            val mainExecutor = ContextHelper.getMainExecutor((value as PreviewView).context)
            val forwardingRunnable = ForwardingRunnable(25, this, surfaceRequest)
            mainExecutor.execute(forwardingRunnable)
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera: CameraHandle = surfaceRequest.camera
        var previewViews = (value as PreviewView)
        previewViews.j = camera.getCameraInfo()

        surfaceRequest.setInfoListener(ContextHelper.getMainExecutor((value as PreviewView).context),
            ConsentFormLoadSuccessListener(6, this, camera, surfaceRequest)
        )

        var previewViews1 = (value as PreviewView)
        val implementation = previewViews1.c
        val mode = previewViews1.b
        // The implementation is rebuilt unless a SurfaceViewPreview is already installed and the
        // static check returns false. When rebuilt, the same check picks TextureViewPreview if
        // true and SurfaceViewPreview otherwise.
        if (implementation !is SurfaceViewPreview || PreviewView.b(surfaceRequest, mode)) {
            previewViews = (value as PreviewView)
            if (PreviewView.b(surfaceRequest, previewViews.b)) {
                previewViews1 = (value as PreviewView)
                val textureImpl = TextureViewPreview(previewViews1, previewViews1.d)
                // A new texture preview starts unreleased with an empty frame-listener reference.
                textureImpl.released = false
                textureImpl.nextFrameListener = AtomicReference<Any?>()
                previewViews.c = textureImpl
            } else {
                previewViews1 = (value as PreviewView)
                val surfaceImpl = SurfaceViewPreview(previewViews1, previewViews1.d)
                previewViews.c = surfaceImpl
            }
        }

        previewViews1 = (value as PreviewView)
        // A fresh stream observer is stored on the view and then registered with the camera's
        // state observable.
        val streamObserver = StreamStateObserver(camera.getCameraInfo(), previewViews1.g, previewViews1.c)
        (value as PreviewView).h.set(streamObserver)
        val stateObservable = camera.getStateObservable()
        val mainExecutor = ContextHelper.getMainExecutor((value as PreviewView).context)
        val observers = stateObservable.observers as HashMap<Any?, ObserverWrapper?>
        // Under the observers map's lock, any earlier wrapper for the same observer is deactivated
        // before the new main-executor wrapper replaces it. The old and new wrappers then go to an
        // ActionRunnable on the direct executor.
        synchronized(observers) {
            val previousWrapper = observers[streamObserver]
            if (previousWrapper != null) {
                previousWrapper.active.set(false)
            }
            val wrapper = ObserverWrapper(mainExecutor, streamObserver)
            observers[streamObserver] = wrapper
            CameraExecutors.directExecutor().execute(ActionRunnable(1, stateObservable, previousWrapper, wrapper))
        }
        (value as PreviewView).c.onSurfaceRequested(surfaceRequest, ConsentFormLoadSuccessListener(7, this, streamObserver, camera))
    }

    override fun onResult(result: CallbackResult): Any? {
        // value must be a function taking CallbackResult; its return value is passed back
        // unchanged.
        return (value as (CallbackResult) -> Any?).invoke(result)
    }

    // Minimum over all tracks, skipping tracks that report MIN_VALUE. Example: [MIN_VALUE, 3000,
    // 7000] gives 3000. An empty array, or one where every track reports MIN_VALUE, leaves the
    // result at MAX_VALUE, which is then returned as MIN_VALUE.
    private fun calculateTrackValues(getValue: (Loadable) -> Long): Long {
        var result = Long.MAX_VALUE
        val mediaTracks = value as Array<Loadable>
        for (mediaTrack in mediaTracks) {
            val value = getValue(mediaTrack)
            if (value != Long.MIN_VALUE) {
                result = Math.min(result, value)
            }
        }
        return if (result == Long.MAX_VALUE) Long.MIN_VALUE else result
    }

    override fun reevaluateBuffer(positionUs: Long) {
        // Each track re-evaluates its own buffer against the same playback position.
        for (loadable in value as Array<Loadable>) {
            loadable.reevaluateBuffer(positionUs);
        }
    }

    override fun createAdapter(name: Name): ArgumentAdapter? {
        // Only a name whose string form is that literal gets an adapter; every other name gets
        // null.
        if ("b" == name.asString()) {
            return ArgumentCollector(this, 2)
        } else {
            return null
        }
    }

    override fun setCallback(callback: CameraCallback) {
        val controller = this.value as Controller
        controller.setCallback(callback)
    }

    override fun release() {
        val controller = this.value as Controller
        controller.release()
    }

    override fun encodeUpcA(contents: String?, format: Int, hints: EnumMap<*, *>): BitMatrix {
        // Any format other than 15 is rejected, and the message names the format received.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + BarcodeFormats.nameOf(format))
        } else {
            // A leading zero makes the contents an EAN-13 value. Example: the 12-digit
            // "012345678905" becomes "0012345678905" before the EAN-13 writer encodes it.
            val obj2 = "0" + contents
            val writer = this.value as Ean13Writer
            return writer.encodeUpcA(obj2, 8, hints)
        }
    }

    override suspend fun resumeOnCancel() {
    }

    fun showAdRequest(request: AdRequest, s: String?) {
        val controller = value as NativeAdController
        val pendingTask = controller.pendingTask
        // Any pending task on the controller is cancelled before the request is opened.
        pendingTask?.cancel()
        val opener = RequestOpener()
        // TextUtils.isEmpty is true for null, so the s!! in the other branch only runs on a
        // non-empty string.
        if (TextUtils.isEmpty(s)) {
            opener.open(request, 1, controller.view.context)
        } else {
            opener.openWithUrl(request, s!!, 1, controller.view.context)
        }
    }

    fun registerAdView(view: WebView) {
        val controller = value as NativeAdController
        val adChoicesV2Ad = controller.measurementSession
        // Registration needs both a measurement session and a bridge; if either is missing,
        // nothing happens.
        if (adChoicesV2Ad != null) {
            val bridge = controller.bridge
            if (bridge != null) {
                // The bridge view's ad-choices view is passed as an obstruction of the registered
                // WebView.
                val adChoicesIconParams = arrayOf(ViewObstruction(bridge.getView().adChoicesView, 3, 1))
                adChoicesV2Ad.registerAdView(view, adChoicesIconParams)
                // The session is started only after the view and its obstruction are registered.
                adChoicesV2Ad.start()
            }
        }
    }
}
