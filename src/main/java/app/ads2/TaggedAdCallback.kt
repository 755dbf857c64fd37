/*
 * Each constructor fixes kind and fills the three slots, and each method casts those slots to the
 * types its own role expects, so calling a method meant for another role fails on its casts. In
 * the ad-load roles, primary holds a loader, preloader or native store, secondary holds the
 * request key, and tertiary holds a downstream listener or Runnable. These roles keep that
 * loader's loading and loaded collections in step. Other roles hold a DI registry, a single-thread
 * task queue, animator state, remote-config setup or a camera metering session.
 */
package app.ads2

import actions.Action
import adapi.AdData
import adapi.AdShowListener
import adapi.InterstitialLoadListener
import adapi.LoadedInterstitial
import adapi.LoadedRewardedInterstitial
import adapi.RewardedInterstitialLoadListener
import adapi.RewardedLoadListener
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import anim.AnimatorCallback
import appcore.AppHandle
import backcompat.Api33Delegate
import backcompat.Api34Delegate
import backcompat.CompatSource
import cameracompat.CharacteristicsWrapper
import cameraimpl.DisplayInfo
import cameraimpl.RepeatingConfig
import difactories.DefinitionFactory
import dierrors.DuplicateDefinitionException
import dilogging.LevelLogger
import dimodules.DiModule
import diregistry.InstanceStore
import discopes.ScopeStore
import executors.ExecutorsHelper
import futures.FutureCallbackRunner
import futures.FutureUtils
import inputcontent.ContentInfoSource
import installs.InstallIdProvider
import logging.CameraLog
import nativead.NativeAdStore
import preload.InterstitialPreloader
import quirks.RepeatingSizeWorkaround
import ranges.IndexSpan
import release.SurfaceReleaser
import remoteconfig.CacheClient
import remoteconfig.FetchHandler
import remoteconfig.MetadataClient
import remoteconfig.RealtimeClient
import rewarded.RewardedUnit
import session.DeferredSurface
import session.SessionBuilder
import sorting.MultiComparator
import statelist.StateEntry
import surfaces.FixedSurface
import app.ads4.AppDownloadManager
import app.ads4.AppLocator
import app.ads4.DownloadPolicy
import app.ads4.QueuedTask
import work.TaskFactory
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Shared implementation behind several callbacks and helpers; [kind] selects which role
 * the [primary], [secondary] and [tertiary] slots play.
 */
class TaggedAdCallback(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?
) : RewardedInterstitialLoadListener, RewardedLoadListener, AdResultCallback, AdShowListener, InterstitialLoadListener, ContentInfoSource {

    /**
     * Kind 10: adTypeName goes to primary, location to secondary and listener to tertiary; source
     * and index are dropped.
     */
    constructor(
        source: String,
        location: String,
        index: Int,
        adTypeName: String,
        listener: com.google.ads.mediation.chartboost.j_2
    ) : this(10, adTypeName, location, listener)

    constructor(key: String, values: Map<*, *>, data: ByteArray) : this(8, values, key, data)

    /**
     * Kind 7: holding the application context means the slot never keeps a passed Activity alive.
     */
    constructor(context: Context) : this(7, null, null, null) {
        val value = AppLocator.shared.container.services().downloadManager.value as AppDownloadManager
        val factory = TaskFactory(value, 23)
        val policy = DownloadPolicy.DEFAULT
        primary = factory
        secondary = policy
        val applicationContext = context.applicationContext
        tertiary = applicationContext
    }

    /**
     * Every kind other than 9 and 12 takes the last branch and gets the animator-state layout used
     * by addAnimatorListener.
     */
    constructor(kind: Int) : this(kind, null, null, null) {
        when (kind) {
            9 -> {
                secondary = ArrayDeque<QueuedTask>()
                tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                // One core thread, one max thread and an unbounded FIFO queue, so tasks run one at
                // a time in the order given; runNextTask feeds it from the deque.
                primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            12 -> {
                // flattenAndRegister casts InstanceStore.owner back to TaggedAdCallback and reads
                // its tertiary as the LevelLogger, so tertiary must be set before any
                // registration.
                primary = ScopeStore(this)
                secondary = InstanceStore(this)
                ConcurrentHashMap<String, Any>()
                HashMap<String, Any>()
                val logger = LevelLogger(0)
                logger.level = 5
                tertiary = logger
            }
            else -> {
                primary = ArrayList<StateEntry>()
                secondary = null
                tertiary = AnimatorCallback(this, 8)
            }
        }
    }

    constructor(argumentRange: IndexSpan, methods: Array<Method>, method: Method) : this(14, argumentRange, methods, method)

    /**
     * Kind 6: primary is Api34Delegate from SDK 34, Api33Delegate on SDK 33, and null below that.
     */
    constructor(source: CompatSource, view: View) : this(
        6,
        if (Build.VERSION.SDK_INT >= 34) Api34Delegate() else if (Build.VERSION.SDK_INT >= 33) Api33Delegate() else null,
        source,
        view
    )

    constructor(
        app: AppHandle,
        installIds: InstallIdProvider,
        fetchHandler: FetchHandler,
        cacheClient: CacheClient,
        context: Context,
        metadataClient: MetadataClient,
        service: ScheduledExecutorService
    ) : this(15, null, null, null) {
        // The same set object sits in primary and is passed to RealtimeClient, so both see every
        // change to it.
        val set = LinkedHashSet<Any>()
        primary = set
        secondary = RealtimeClient(app, installIds, fetchHandler, cacheClient, context, set, metadataClient, service)
        tertiary = context
    }

    constructor(characteristics: CharacteristicsWrapper, displayInfo: DisplayInfo) : this(11, null, null, null) {
        val workaround = RepeatingSizeWorkaround()
        tertiary = RepeatingConfig()
        val texture = SurfaceTexture(0)
        var sizes: Array<Size>? = characteristics.streamConfigMap().outputSizes(34)
        val size: Size
        if (sizes != null) {
            // On that one device brand and model, when the workaround reports its quirk, sizes
            // that compare below MIN_SIZE are dropped before sorting.
            if (workaround.quirk != null && "Huawei".equals(Build.BRAND, ignoreCase = true) && "mha-l29".equals(Build.MODEL, ignoreCase = true)) {
                val list = ArrayList<Size>()
                for (candidate in sizes) {
                    if (RepeatingSizeWorkaround.SIZE_COMPARATOR.compare(candidate, RepeatingSizeWorkaround.MIN_SIZE) >= 0) {
                        list.add(candidate)
                    }
                }
                sizes = list.toTypedArray()
            }
            // Backed by the array, so sorting the list also sorts the array
            val sorted = sizes.asList()
            Collections.sort(sorted, MultiComparator(14))
            val preview = displayInfo.previewSize()
            // The target is the preview area capped at 307200: a 1920x1080 preview (2073600) gives
            // 307200, and a 320x240 preview gives 76800.
            val min = Math.min(preview.width.toLong() * preview.height, 307200L)
            var previous: Size? = null
            var chosen: Size? = null
            // Walks the sorted sizes: an exact area match is taken, smaller areas are remembered,
            // and the first larger area ends the walk by picking the last smaller one. For
            // example, with target 307200 and areas 76800 then 480000, the 76800 size is chosen.
            for (candidate in sizes) {
                val area = candidate.width.toLong() * candidate.height
                if (area == min) {
                    chosen = candidate
                    break
                }
                if (area <= min) {
                    previous = candidate
                    continue
                }
                if (previous != null) {
                    chosen = previous
                }
                break
            }
            // If nothing was chosen, because the first entry already exceeds the target or because
            // every entry is smaller, the first sorted size is used.
            size = chosen ?: sorted[0]
        } else {
            CameraLog.warn("MeteringRepeating", "Can not get output size list.")
            size = Size(0, 0)
        }
        CameraLog.debug("MeteringRepeating", "MeteringSession SurfaceTexture size: $size")
        texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)
        val builder = SessionBuilder.createFrom(tertiary as RepeatingConfig, size)
        builder.captureBuilder.templateType = 1
        val deferred: DeferredSurface = FixedSurface(surface)
        primary = deferred
        // The releaser, holding the texture and surface created above, is attached as a listener
        // to the deferred surface's termination future.
        val terminationFuture = FutureUtils.nonCancellable(deferred.terminationFuture)
        val releaser = SurfaceReleaser(texture, surface)
        val executor = ExecutorsHelper.direct()
        terminationFuture.addListener(FutureCallbackRunner(0, terminationFuture, releaser), executor)
        // The cast needs primary to already hold the FixedSurface; secondary receives what the
        // builder builds after the surface is added.
        builder.addSurface(primary as FixedSurface)
        secondary = builder.build()
    }

    /**
     * Kind 4: primary holds the preloader, secondary the adKey, and tertiary an optional onDone
     * Runnable.
     */
    constructor(adKey: String, preloader: InterstitialPreloader, onDone: Runnable?) : this(4, preloader, adKey, onDone)

    override fun onAdFailedToLoad(error: String) {
        when (kind) {
            // Kinds 0 and 1 notify the downstream listener before removing the key, so that
            // listener still sees the key as loading; every other kind is handled as the preloader
            // role.
            0 -> {
                (tertiary as RewardedInterstitialLoadListener?)?.onAdFailedToLoad(error)
                val loader = primary as RewardedInterstitialLoader
                loader.loadingKeys.remove(secondary as String)
            }
            1 -> {
                (tertiary as RewardedLoadListener?)?.onAdFailedToLoad(error)
                val loader = primary as RewardedAdLoader
                loader.loadingKeys.remove(secondary as String)
            }
            else -> {
                val adKey = secondary as String
                Log.d("NovaPreloadInterstitial", "onAdFailedToLoad: $adKey - $error")
                val loader = primary as InterstitialPreloader
                loader.loadingUnits.remove(adKey)
                (tertiary as Runnable?)?.run()
            }
        }
    }

    /**
     * The content-info getters return primary, secondary and tertiary unchanged, each cast to the
     * requested type.
     */
    override fun getUri(): Uri = primary as Uri

    override fun getDescription(): ClipDescription = secondary as ClipDescription

    override fun onComplete() {}

    override fun getFallbackUri(): Uri = tertiary as Uri

    override fun getValue(): Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: Any?) {
        // The result replaces any earlier entry for the key in loaded, and the key leaves loading
        // before the downstream callback is told.
        val result = data as AdData
        val manager = primary as NativeAdStore
        val adKey = secondary as String
        (manager.loaded as HashMap<String, AdData>)[adKey] = result
        (manager.loading as LinkedHashSet<String>).remove(adKey)
        Log.d("TAG::", "onSuccess: $result $adKey")
        (tertiary as AdResultCallback?)?.onSuccess(result)
    }

    /**
     * The downstream callback hears the error first; the key is then removed from loading and
     * nothing is stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAdError(nullPointer: NullPointerException) {
        (tertiary as AdResultCallback?)?.onAdError(nullPointer)
        val manager = primary as NativeAdStore
        val adKey = secondary as String
        (manager.loading as LinkedHashSet<String>).remove(adKey)
    }

    override fun onAdLoaded(loadedAd: LoadedInterstitial) {
        val loader = primary as InterstitialPreloader
        val adKey = secondary as String
        Log.d("NovaPreloadInterstitial", "onAdLoaded: $adKey")
        // A later success for the same key overwrites the pooled ad, and onDone runs only after
        // the pool is updated.
        loader.loadingUnits.remove(adKey)
        loader.adsPool[adKey] = loadedAd
        (tertiary as Runnable?)?.run()
    }

    override fun onAdLoadedInterstitial(loadedAd: LoadedRewardedInterstitial) {
        // The order here is store, clear the loading key, then notify, which is the reverse of the
        // failure path in onAdFailedToLoad.
        val loader = primary as RewardedInterstitialLoader
        val adKey = secondary as String
        loader.loadedAds[adKey] = loadedAd
        loader.loadingKeys.remove(adKey)
        (tertiary as RewardedInterstitialLoadListener?)?.onAdLoadedInterstitial(loadedAd)
    }

    override fun onAdLoadedRewarded(loadedAd: RewardedUnit) {
        val loader = primary as RewardedAdLoader
        val adKey = secondary as String
        loader.loadedAds[adKey] = loadedAd
        loader.loadingKeys.remove(adKey)
        (tertiary as RewardedLoadListener?)?.onAdLoadedRewarded(loadedAd)
    }

    override fun onAdFailedToShow(errorMessage: String) {
        // Runs the step that may finish the child activity started with request code 1001, then
        // the optional Runnable in secondary, then the Action in tertiary, which must not be null.
        val activity = primary as Activity
        if (android.support.v4.media.session.b_2.c) {
            android.support.v4.media.session.b_2.c = false
            activity.finishActivity(1001)
        }
        (secondary as Runnable?)?.run()
        (tertiary as Action).invoke()
    }

    override fun onAdShown(ad: AdNetwork) {
        // Performs the same steps as onAdFailedToShow, so the caller's Runnable and Action fire on
        // either outcome.
        val activity = primary as Activity
        if (android.support.v4.media.session.b_2.c) {
            android.support.v4.media.session.b_2.c = false
            activity.finishActivity(1001)
        }
        (secondary as Runnable?)?.run()
        (tertiary as Action).invoke()
    }

    override fun onAdDismissed(ad: AdNetwork) {
        // Dismissal runs only the conditional finishActivity step, not the Runnable or the Action.
        val activity = primary as Activity
        if (android.support.v4.media.session.b_2.c) {
            android.support.v4.media.session.b_2.c = false
            activity.finishActivity(1001)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun flattenAndRegister(
        modules: List<DiModule>,
        allowOverride: Boolean,
    ) {
        // Breadth-first: each pass pops the head, appends its includes to the end and adds the
        // head to an insertion-ordered set. If A includes B and C, and B includes C, the work list
        // goes [A], [B, C], [C, C], [C], []; C is visited twice but flattened is {A, B, C}.
        var flattened: Set<DiModule> = emptySet()
        var remaining = modules
        while (remaining.isNotEmpty()) {
            val head = remaining.firstOrNull() ?: error("Flatten - No head element in list")
            remaining = remaining.subList(1, remaining.size)
            val included = head.includedModules
            if (included.isEmpty()) {
                flattened = flattened + head
                continue
            }
            remaining = remaining + included
            flattened = flattened + head
        }
        // For a key already in instances, the code throws unless allowOverride is set; with it
        // set, the override is logged at level 3 and the new factory replaces the old one.
        val registry = secondary as InstanceStore
        for (module in flattened) {
            for ((key, value) in module.mappings) {
                val instances = registry.instances as ConcurrentHashMap<String, DefinitionFactory>
                val containsKey = instances.containsKey(key)
                val owner = registry.owner as TaggedAdCallback
                val definition = value.definition
                if (containsKey) {
                    if (!allowOverride) {
                        throw DuplicateDefinitionException("Already existing definition for $definition at $key")
                    }
                    val logger = owner.tertiary as LevelLogger
                    val message = "(+) override index '$key' -> '$definition'"
                    if (logger.isAt(3)) {
                        LevelLogger.display(3, message)
                    }
                }
                // This line is logged for every mapping, overrides included.
                val logger = owner.tertiary as LevelLogger
                val message = "(+) index '$key' -> '$definition'"
                if (logger.isAt(1)) {
                    LevelLogger.display(1, message)
                }
                instances[key] = value
            }
            // Eager factories are keyed by their definition's hashCode, so a later factory with an
            // equal hash replaces the earlier one.
            for (factory in module.eagerInstances) {
                (registry.eagerInstances as HashMap<Int, DefinitionFactory>)[factory.definition.hashCode()] = factory
            }
        }
        // Scopes are added only after the mappings of every flattened module are registered.
        val scopeStore = primary as ScopeStore
        for (module in flattened) {
            scopeStore.definitions.addAll(module.scopes)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addAnimatorListener(specs: IntArray, animator: ValueAnimator) {
        // The single AnimatorCallback in tertiary is added to each animator passed in, and entries
        // keep their registration order.
        val entry = StateEntry(specs, animator)
        animator.addListener(tertiary as AnimatorCallback)
        (primary as ArrayList<StateEntry>).add(entry)
    }

    fun runNextTask() {
        @Suppress("UNCHECKED_CAST")
        val queue = secondary as ArrayDeque<QueuedTask>
        // tertiary records the task just taken; an empty deque sets it to null and nothing starts.
        tertiary = queue.poll()
        val next = tertiary as QueuedTask?
        if (next != null) {
            val executor = primary as ThreadPoolExecutor
            next.executeOnExecutor(executor)
        }
    }

}
