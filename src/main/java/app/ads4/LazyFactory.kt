/*
 * Supplies values on demand by label: each companion constant is a LazyFactory with arity 0 and
 * one label from 0 to 29, and invoke() returns that label's value. Values range from shared
 * objects and the platform SDK level to new trackers, maps, executors and a buffer policy. Labels
 * that name an object return it as is, while constructing labels give a fresh instance on every
 * call, so any caching is left to the caller.
 */
package app.ads4

import android.os.Build
import android.os.Looper
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import sort.PriorityComparator
import kotlin.jvm.internal.Lambda
import lang.Unit
import functions.BannerListener
import Q6.Allocator
import app.utils.AppUtils
import Y5.BufferPolicy

/**
 * Zero-argument initializer; the value it creates is chosen by [label].
 */
class LazyFactory(
    arity: Int,
    @JvmField val label: Int
) : Lambda<Any>(arity), BannerListener {

    override fun invoke(): Any {
        return when (label) {
            0 -> AdvertisingIdProvider
            1 -> Base64DecoderMalformed()
            2 -> AppUtils.createAsync(Looper.getMainLooper())
            // Labels 3 and 4 each yield a separate empty reference, never a shared one.
            3 -> AtomicReference<Any?>(null)
            4 -> AtomicReference<Any?>(null)
            5 -> AtomicInteger()
            // Reads the platform SDK level when invoked; label 25 returns the same value.
            6 -> Build.VERSION.SDK_INT
            7 -> {
                // Logs and returns Unit, so this label is used only for its side effect.
                Logger.log("NativeBridgeCommand", "Video replay command is run")
                Unit
            }
            8 -> SessionTracker()
            9 -> BannerTracker()
            10 -> CacheManager()
            11 -> EventBus
            12 -> RequestBuilder()
            13 -> DownloadManager()
            14 -> ViewController()
            15 -> AdState()
            16 -> ImpressionTracker()
            17 -> LoggerFacade
            18 -> ConcurrentHashMap<Any, Any>()
            19 -> ConcurrentHashMap<Any, Any>()
            20 -> {
                val comparator = ComparatorHolder
                // Ordered by PriorityComparator; elements that compare equal count as duplicates
                // and are dropped by the set.
                TreeSet(PriorityComparator())
            }
            21 -> ExecutorHolder()
            22 -> AdMetrics()
            // Both core threads are started eagerly, so the pool holds them from creation rather
            // than from the first task.
            23 -> ScheduledThreadPoolExecutor(2, NamedThreadFactory()).apply { prestartAllCoreThreads() }
            // Core and maximum are both 4, so the 10-second keep-alive never trims threads. The
            // unbounded priority queue holds extra tasks instead of rejecting them and orders them
            // naturally, which requires Comparable tasks.
            24 -> ThreadPoolExecutor(
                4, 4, 10L, TimeUnit.SECONDS,
                PriorityBlockingQueue<Runnable>()
            ).apply { prestartAllCoreThreads() }
            25 -> Build.VERSION.SDK_INT
            26 -> FullscreenAdUnitFactory.FACTORY
            27 -> BannerAdUnitFactory.FACTORY
            28 -> Scheduler
            else -> {
                // Each check takes a value, its lower bound and the two names for the message.
                // Both playback buffers must be at least 0, minBufferMs 500 must be at least each
                // playback buffer of 500, and maxBufferMs 50000 must be at least minBufferMs; all
                // pass with these constants.
                BufferPolicy.checkGreaterOrEqual(500, 0, "bufferForPlaybackMs", "0")
                BufferPolicy.checkGreaterOrEqual(500, 0, "bufferForPlaybackAfterRebufferMs", "0")
                BufferPolicy.checkGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackMs")
                BufferPolicy.checkGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
                BufferPolicy.checkGreaterOrEqual(50000, 500, "maxBufferMs", "minBufferMs")
                val allocator = Allocator(0)
                // Receives the same constants the checks validated, so changing a buffer size
                // means updating its matching check too.
                BufferPolicy(allocator, 500, 50000, 500, 500)
            }
        }
    }

    /**
     * One shared factory per label; label 29 has no branch of its own and reaches the
     * buffer-policy else branch.
     */
    companion object {
        @JvmField val SHARED_INSTANCE = LazyFactory(0, 0)
        @JvmField val L3_PROVIDER = LazyFactory(0, 1)
        @JvmField val MAIN_HANDLER = LazyFactory(0, 2)
        @JvmField val REF_PROVIDER = LazyFactory(0, 3)
        @JvmField val SECOND_REF_PROVIDER = LazyFactory(0, 4)
        @JvmField val ATOMIC_INT_PROVIDER = LazyFactory(0, 5)
        @JvmField val SDK_INT_PROVIDER = LazyFactory(0, 6)
        @JvmField val REPLAY_COMMAND_RUNNER = LazyFactory(0, 7)
        @JvmField val SESSION_TRACKER_PROVIDER = LazyFactory(0, 8)
        @JvmField val BANNER_TRACKER_PROVIDER = LazyFactory(0, 9)
        @JvmField val CACHE_MANAGER_PROVIDER = LazyFactory(0, 10)
        @JvmField val EVENT_BUS_PROVIDER = LazyFactory(0, 11)
        @JvmField val REQUEST_BUILDER_PROVIDER = LazyFactory(0, 12)
        @JvmField val RESPONSE_PARSER_PROVIDER = LazyFactory(0, 13)
        @JvmField val VIEW_CONTROLLER_PROVIDER = LazyFactory(0, 14)
        @JvmField val STATE_HOLDER_PROVIDER = LazyFactory(0, 15)
        @JvmField val IMPRESSION_TRACKER_PROVIDER = LazyFactory(0, 16)
        @JvmField val LOGGER_FACADE_PROVIDER = LazyFactory(0, 17)
        @JvmField val CONCURRENT_MAP_PROVIDER = LazyFactory(0, 18)
        @JvmField val SECOND_CONCURRENT_MAP_PROVIDER = LazyFactory(0, 19)
        @JvmField val COMPARATOR_TREESET_PROVIDER = LazyFactory(0, 20)
        @JvmField val AD_UNIT_REGISTRY_PROVIDER = LazyFactory(0, 21)
        @JvmField val THREAD_SAFE_LIST_PROVIDER = LazyFactory(0, 22)
        @JvmField val SCHEDULED_EXECUTOR_PROVIDER = LazyFactory(0, 23)
        @JvmField val THREAD_POOL_EXECUTOR_PROVIDER = LazyFactory(0, 24)
        @JvmField val SDK_INT_PROVIDER_2 = LazyFactory(0, 25)
        @JvmField val COMPONENT_PROVIDER = LazyFactory(0, 26)
        @JvmField val SECOND_COMPONENT_PROVIDER = LazyFactory(0, 27)
        @JvmField val THIRD_COMPONENT_PROVIDER = LazyFactory(0, 28)
        @JvmField val BUFFER_POLICY_PROVIDER = LazyFactory(0, 29)
    }
}
