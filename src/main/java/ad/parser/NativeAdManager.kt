/*
 * One class serves several unrelated roles. Each constructor fills the same four Any? fields
 * (handler, isStopped, fragment, adItem) with different types, and each method casts them back to
 * the type its role expects. The view roles hold the ad root and its views through weak references
 * and attach one ClickDispatcher. The banner role builds a banner layout with createAdView. The
 * queue role runs stored ad keys one at a time through drainQueue. The cache role writes a
 * response body and undoes it with release, and the tracking role logs how long an ad was on
 * screen through stopTracking. Calling a method outside the role its constructor set up throws
 * ClassCastException.
 */
package ad.parser

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ads.config.AdItem
import analytics.AnalyticsLogger
import app.ads4.CreativeType
import app.ads4.ImpressionType
import app.ads4.Owner
import app.callbacks.CompletionCallback
import app.listeners.ClickDispatcher
import cache.CacheBodySink
import cache.ResponseCache
import core.Component
import nativead.NativeAdView
import queue.QueueOwner
import storage.CacheEditor
import stream.Sink
import util.IoUtils
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.jvm.internal.Ref

// Serves several unrelated roles; what each field holds depends on the constructor used.
class NativeAdManager : Component {

    /**
     * Depends on the role: the impression owner, a weak reference to the ad root, AdBannerOptions,
     * a QueueOwner, a CacheEditor or an android Handler. It is assigned once per constructor.
     */
    @JvmField
    val handler: Any?

    @JvmField
    var isStopped: Any? = null

    /**
     * Depends on the role: a weak reference to the NativeAdView (read by getAdView), a Context,
     * the queue runner lambda, a CacheBodySink or the host Fragment.
     */
    @JvmField
    var fragment: Any? = null

    /**
     * Depends on the role. In the view roles it becomes true when a NativeAdView appears in the
     * given layout list. In the queue role it is true while a key is being run. In the cache role
     * it records that release already ran. In the tracking role it decides whether a duration is
     * logged.
     */
    @JvmField
    var isTracking = false

    /**
     * Depends on the role: an ImpressionType, a weak reference to an AdMediaView child,
     * AdLayoutParams, a LinkedList of pending keys, the ResponseCache or an AdItem.
     */
    @JvmField
    var adItem: Any? = null

    /** In the video banner role, whether the video starts on its own. */
    @JvmField
    var autoPlay = false

    /**
     * The impression type is fixed to BEGIN_TO_RENDER and the owner to NATIVE; only the creative
     * type and the media-events owner come from the caller.
     */
    constructor(creativeType: CreativeType, mediaEventsOwner: Owner) {
        val impressionType = ImpressionType.BEGIN_TO_RENDER
        val impressionOwner = Owner.NATIVE
        fragment = creativeType
        adItem = impressionType
        handler = impressionOwner
        isStopped = mediaEventsOwner
        isTracking = false
    }

    constructor(adView: ViewGroup, nativeAdView: NativeAdView?) {
        isTracking = false
        handler = WeakReference(adView)
        if (nativeAdView != null) {
            fragment = WeakReference(nativeAdView)
        }
        // If no ad view was passed in, this searches the root's subtree for a NativeAdView; the
        // Boolean it returns is not used.
        containsAdView(adView)
    }

    constructor(
        adView: ViewGroup,
        layout: ArrayList<View?>?,
        nativeAdView: NativeAdView?,
        controller: CameraModeController,
    ) {
        isTracking = false
        handler = WeakReference(adView)
        if (nativeAdView != null) {
            fragment = WeakReference(nativeAdView)
        }
        val clickHandler = ClickDispatcher(controller, 7)
        // With a non-empty view list, only those views get the handler, and NativeAdView entries
        // are skipped. Because isStopped is then non-null, the root and its children are left
        // unwired further down.
        if (layout != null && layout.isNotEmpty()) {
            isStopped = ArrayList<WeakReference<View>>()
            for (view in layout) {
                if (view != null) {
                    (isStopped as ArrayList<WeakReference<View>>).add(WeakReference(view))
                    if (view is NativeAdView) {
                        isTracking = true
                    } else {
                        view.setOnClickListener(clickHandler)
                    }
                }
            }
        }
        // If no explicit NativeAdView provided, but root is one, handle it
        if (fragment == null && adView is NativeAdView) {
            fragment = WeakReference(adView)
        } else {
            if (isStopped == null) {
                adView.setOnClickListener(clickHandler)
            }
            var i = 0
            while (i < adView.childCount) {
                val child = adView.getChildAt(i)
                // AdMediaView children are kept weakly and not descended into, so their inner
                // views keep their own listeners. If several are direct children, only the last
                // one is kept.
                if (child is AdMediaView) {
                    this.adItem = WeakReference(child)
                } else {
                    if (isStopped == null) {
                        child.setOnClickListener(clickHandler)
                    }
                    if (child is ViewGroup) {
                        setClickListeners(child, clickHandler)
                    }
                }
                i++
            }
        }
    }

    /**
     * Banner role: the AdLayoutParams built here from the context are what createAdView passes to
     * every layout it builds.
     */
    constructor(options: AdBannerOptions, listener: AdBannerListener, context: Context) {
        isTracking = true
        handler = options
        isStopped = listener
        fragment = context
        adItem = AdLayoutParams(context)
    }

    /**
     * Queue role: adItem gets its own LinkedList copy, which drainQueue consumes, while isStopped
     * keeps the caller's list unchanged.
     */
    constructor(owner: QueueOwner, items: ArrayList<String>, runner: (Any?, Any?) -> Any?) {
        handler = owner
        isStopped = items
        fragment = runner
        adItem = LinkedList<String>(items)
    }

    /**
     * Cache role: opens sink index 1 on the editor and wraps it in a CacheBodySink that is given
     * this manager.
     */
    constructor(cache: ResponseCache, editor: CacheEditor) {
        adItem = cache
        handler = editor
        isStopped = editor.newSink(1)
        fragment = CacheBodySink(cache, this, isStopped as Sink)
    }

    constructor(
        handler: Handler,
        stopFlag: Ref.BooleanRef,
        fragment: Fragment,
        isTracking: Boolean,
        adItem: AdItem,
    ) {
        this.handler = handler
        this.isStopped = stopFlag
        this.fragment = fragment
        this.isTracking = isTracking
        this.adItem = adItem
    }

    /**
     * Recursive. When no ad view is recorded yet and adView is a NativeAdView, it is stored and
     * its subtree is skipped. Listeners are attached only when no explicit view list was given.
     */
    fun setClickListeners(adView: ViewGroup, clickHandler: ClickDispatcher) {
        if (fragment == null && adView is NativeAdView) {
            fragment = WeakReference(adView)
            return
        }
        for (child in ChildViewIterator(adView)) {
            if (isStopped == null) {
                child.setOnClickListener(clickHandler)
            }
            if (child is ViewGroup) {
                setClickListeners(child, clickHandler)
            }
        }
    }

    /**
     * Locking on the cache lets only the first caller pass the check; repeated calls return at
     * once. The sink is then closed and the edit aborted, and an IOException from abort is
     * ignored.
     */
    fun release() {
        synchronized(adItem as ResponseCache) {
            if (isTracking) return
            isTracking = true
        }
        IoUtils.closeQuietly(isStopped as Sink)
        try {
            (handler as CacheEditor).abort()
        } catch (e2: IOException) {
        }
    }

    /**
     * Returns null both when no ad view was stored and when the weak reference has been cleared.
     */
    fun getAdView(): NativeAdView? {
        val ref = fragment as Reference<*>?
        return if (ref != null) ref.get() as NativeAdView? else null
    }

    fun containsAdView(adView: ViewGroup): Boolean {
        // Stores adView weakly when no ad view is recorded yet and adView is a NativeAdView;
        // otherwise it repeats the search in each child ViewGroup.
        if (fragment == null && adView is NativeAdView) {
            fragment = WeakReference(adView)
        } else {
            for (child in ChildViewIterator(adView)) {
                if (child is ViewGroup) {
                    if (containsAdView(child)) return true
                }
            }
        }
        return false
    }

    /**
     * Clears every pending callback and message on the handler and sets the shared stop flag, so
     * code that checks it can stop. When isTracking is set, the session stored under "<fragment
     * class>_<ad unit>" is then removed and its time is added up.
     */
    fun stopTracking() {
        (handler as Handler).removeCallbacksAndMessages(null)
        (isStopped as Ref.BooleanRef).element = true
        val host = fragment as Fragment
        val fragClass = host.javaClass.simpleName
        if (isTracking) {
            val id = (adItem as AdItem).unit
            // If the fragment has no context, the method returns before removing the session, so
            // the session stays in the map.
            val context = host.context ?: return
            val key = "${fragClass}_$id"
            val track = unnamed.NativeAdTracker.sessions.remove(key) as unnamed.TrackingSession?
            if (track != null && track.startTime > 0L) {
                // Integer division drops the fraction: 2,900 ms counts as 2 s.
                val duration = (System.currentTimeMillis() - track.startTime) / 1000
                track.totalDuration += duration
                track.startTime = 0L
                Log.d(
                    "NativeAdTracker",
                    "Stop tracking: $key, session duration: $duration s, total duration: ${track.totalDuration} s"
                )
                // The running total is bucketed: 1–2 s gives 3, 3–4 s gives 5, and 5 s or more
                // gives 6. Zero gives no event. For example, a total of 4 s logs
                // native_duration_<class>_5.
                val time = when (track.totalDuration) {
                    in 1L..2L -> 3L
                    in 3L..4L -> 5L
                    in 5L..Long.MAX_VALUE -> 6L
                    else -> null
                }
                time?.let {
                    AnalyticsLogger.logEvent(context, "native_duration_${fragClass}_$it", null, 12)
                    Log.d("NativeAdTracker", "Logged native_ad_view_duration: key=$key, time=$it")
                } ?: Log.d("NativeAdTracker", "Total duration < 1s ➔ skip log")
            } else {
                Log.w("NativeAdTracker", "StopTracking: No active tracking found for key: $key")
            }
        }
    }

    /** In the queue role, the ad keys still waiting. */
    val pendingQueue: LinkedList<String>
        get() = adItem as LinkedList<String>

    /**
     * Does nothing while a key is in flight or the queue is empty. Otherwise it takes the head
     * key, marks the queue busy and hands the key to the runner with a CompletionCallback.
     * isTracking stays true until something resets it, so any further call before then does
     * nothing.
     */
    fun drainQueue() {
        if (isTracking) return
        val queue = (adItem as LinkedList<String>)
        if (queue.isEmpty()) return
        val ad = queue.poll()

        isTracking = true
        (fragment as (Any?, Any?) -> Any?).invoke(
            ad!!,
            CompletionCallback(this, 10)
        )
    }

    /**
     * Needs the banner role's Context and AdLayoutParams. Carousel items take priority, and the
     * first item's enabled flag is used; next comes bannerInfo; otherwise the default layout is
     * built.
     */
    fun createAdView(
        ad: AdBannerData,
        cb: AdContext,
        timerProgressBar: TimerProgressBar,
        layoutForVideo: FrameLayout,
        videoBannerController: VideoBannerController<*>,
    ): BannerLayoutBase = when {
        ad.carouselItems.isNotEmpty() ->
            CarouselBannerLayout(
                (ad.carouselItems.first() as CarouselItem).enabled,
                cb,
                timerProgressBar,
                videoBannerController,
                layoutForVideo,
                adItem as AdLayoutParams,
                fragment as Context
            )
        ad.bannerInfo != null ->
            BannerAdView(
                cb,
                timerProgressBar,
                videoBannerController,
                layoutForVideo,
                adItem as AdLayoutParams,
                fragment as Context
            ).apply {
                // Children draw in the order they are added, so the timer bar ends up on top of
                // the control, info, content and background layers.
                addView(backgroundLayer)
                addView(contentLayer)
                addView(infoLayer)
                addView(controlLayer)
                addView(timerProgressBar)
            }
        else ->
            DefaultBannerLayout(
                cb,
                timerProgressBar,
                videoBannerController,
                layoutForVideo,
                adItem as AdLayoutParams,
                fragment as Context
            )
    }

    companion object {
        @JvmStatic
        fun clearClickListeners(parent: ViewGroup) {
            for (child in ChildViewIterator(parent)) {
                when (child) {
                    is RecyclerView, is NativeAdView, is AdMediaView -> continue
                    else -> {
                        child.setOnClickListener(null)
                        if (child is ViewGroup) {
                            clearClickListeners(child)
                        }
                    }
                }
            }
        }
    }
}
