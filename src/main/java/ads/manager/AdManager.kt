/*
 * Coordinates ad loading and showing from the ad config, and separately tracks audio output
 * capabilities; which role an instance plays depends on the constructor that built it, and the
 * same Any? fields carry either role. In ad mode, the shared instance from getInstance holds
 * lazily built managers, and loadDefaultAds walks the config one group at a time. Within a group,
 * a placement resolves to its first enabled ad unit, that unit to a collection id, and the
 * collection to the AdId list that a manager loads. The splash flow is split in two:
 * loadDefaultAds picks the format with getSplashFormat and loads the splash ad with a
 * continuation, and showSplashAd later shows it or runs the stored SplashCallback.
 * AdConfigRepository.instance, AppOpenManager.instance and the companion instance are shared
 * statics read throughout. In audio mode, onRoutedDeviceChanged and onCapabilitiesChanged update
 * the stored state and pass changes on to the playback output.
 */
package ads.manager

import android.app.Activity
import android.content.Context
import android.media.AudioDeviceInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import banner.BannerCallback
import callback.LoadErrorCallback
import com.veltelix.ads.NativeAdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import config.AdConfigRepository
import config.AdFormat
import config.AdId
import config.AdUnit
import config.BannerSettings
import config.Placement
import config.RunnableAdapter
import format.AdFormatLoader
import format.BannerManager
import app.ads2.ConsentUtils as ConsentManager
import format.LoadResultHandler
import format.ManagerProvider
import format.MemoryAdCache
import format.OpenAdCallback
import format.RewardInterstitialManager
import format.RewardManager
import format.SplashContinuation
import fullscreen.FullscreenCallback
import interstitial.InterstitialManager
import mediacommon.AudioAttrs
import mediautil.Assertions
import mediautil.Util
import nativead.NativeAdManager
import openad.AppOpenManager
import player.BaseRenderer
import player.CapabilitiesListener
import player.PlayerInternal
import player.RendererCapabilitiesListener
import app.network.ApiFactory as ConsentProvider
import selection.TrackSelectorImpl
import splash.SplashCallback
import util.JsonUtils

/**
 * Holds either the ad managers (built from a [Context]) or the audio
 * capabilities watcher state (built from a context, listener, attributes and routed device).
 */
class AdManager {
    /**
     * Set true only at the end of the ad constructor; the audio constructor leaves it false.
     * onCapabilitiesChanged does nothing while it is false, so an audio-mode instance reacts to
     * capability changes only after some caller sets it.
     */
    @JvmField
    var isActive: Boolean = false

    /**
     * Each Any? field holds a different type depending on the constructor. In ad mode most are
     * Lazy wrappers that are built on first read; in audio mode they hold the context, listener,
     * handler, helpers and current state. Methods cast each field to the type of their own mode,
     * so ad methods need an instance from the Context constructor and audio methods need one from
     * the four-argument constructor.
     */
    @JvmField
    val interstitialLazyOrContext: Any?

    @JvmField
    val bannerLazyOrListener: Any?

    @JvmField
    val memoryCacheLazyOrHandler: Any?

    @JvmField
    val nativeManagerOrDeviceCallback: Any?

    @JvmField
    val bannerLoaderOrPlugReceiver: Any?

    @JvmField
    val rewardLazyOrSurroundObserver: Any?

    @JvmField
    var rewardInterLazyOrCapabilities: Any?

    @JvmField
    var consentLazyOrRoutedDevice: Any?

    @JvmField
    var splashCallbackOrAudioAttributes: Any? = null

    /**
     * Builds the ad-mode field set. ManagerProvider's second argument selects what each lazy
     * yields; the casts elsewhere in this class read index 0 as InterstitialManager, 1 as
     * BannerManager, 2 as MemoryAdCache, 3 as RewardManager and 6 as RewardInterstitialManager.
     * getInstance always passes the application context here.
     */
    constructor(context: Context) {
        interstitialLazyOrContext = lazy(ManagerProvider(context, 0))
        bannerLazyOrListener = lazy(ManagerProvider(context, 1))
        memoryCacheLazyOrHandler = lazy(ManagerProvider(context, 2))
        nativeManagerOrDeviceCallback = NativeAdManager(context)
        // Reading the banner lazy here builds the BannerManager during construction, so it is not
        // deferred like the other managers. This loader pairs the native and banner managers, and
        // loadAndShowBanner casts this field back to it.
        bannerLoaderOrPlugReceiver = AdFormatLoader(
            nativeManagerOrDeviceCallback as NativeAdManager,
            (bannerLazyOrListener as Lazy<*>).value as BannerManager,
            3
        )
        AdFormatLoader(
            nativeManagerOrDeviceCallback as NativeAdManager,
            (bannerLazyOrListener as Lazy<*>).value as BannerManager,
            4
        )
        rewardLazyOrSurroundObserver = lazy(ManagerProvider(context, 3))
        lazy(ManagerProvider(context, 4))
        lazy(ManagerProvider(context, 5))
        // Built on first read; loadDefaultAds forces it for the inter_reward placements. In audio
        // mode, the same field holds the current AudioCapabilities.
        rewardInterLazyOrCapabilities = lazy(ManagerProvider(context, 6))
        // The consent helper is built on first read. consentApplies forces it before asking for
        // the consent status, while consentUtils returns the Lazy itself without forcing it.
        consentLazyOrRoutedDevice = lazy(ConsentProvider(5))
        // Set last, so the flag turns true only once every ad-mode field above has been assigned.
        isActive = true
    }

    companion object {
        /**
         * The process-wide ad-mode instance, null until getInstance first runs. Because it is a
         * public var, a caller can replace or clear it, and the next getInstance call then builds
         * a fresh one.
         */
        @JvmField
        var instance: AdManager? = null

        /** The shared ad-mode instance, built from the application context on first use. */
        @JvmStatic
        fun getInstance(context: Context): AdManager =
            instance ?: AdManager(context.applicationContext).also { instance = it }

        /** The shared instance, as the screens name it. */
        @JvmStatic
        fun instance(context: Context): AdManager = getInstance(context)

        /** The format the splash placement is served with (null when none is usable). */
        @JvmStatic
        fun getAdType(activity: Activity): AdFormat? = getSplashFormat(activity)

        /** Loads the native ad of [placementKey] ahead of its show. */
        @JvmStatic
        fun preload(manager: AdManager, activity: FragmentActivity, placementKey: String?) =
            loadNative(manager, activity, placementKey)

        /** The config is on and the placement's settings are enabled. */
        @JvmStatic
        fun isAdEnabled(context: Context, placementKey: String?): Boolean {
            // Both conditions must hold. A null placementKey, a placement missing from the map, or
            // null settings each give false even when the config itself is on.
            val repo = AdConfigRepository.getInstance(context)
            val placement = repo.getConfig()?.placements?.get(placementKey)
            return repo.isEnabled() && placement?.settings?.enabled == true
        }

        /**
         * Starts every preload the config asks for, in a fixed order: interstitial units, the
         * interstitial backup, native units and the native backup, reward placements,
         * reward-interstitial placements, banner placements when banner preload is on, open
         * placements unless splash uses the open format, and finally the splash ad. In each group,
         * a disabled config or an empty key set only logs and moves on, so later groups still run.
         * Only the splash step passes a continuation onward.
         */
        @JvmStatic
        fun loadDefaultAds(manager: AdManager, activity: Activity) {
            // This repository is used only to log the config as JSON. The same create-if-absent
            // pattern appears before each group, so whichever runs first stores the instance that
            // the rest reuse.
            val logRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            Log.d("TAG::", "loadDefaultAds: " + JsonUtils.toJson(logRepo.getConfig()))

            val interstitialManager = manager.getInterstitialManager()
            Log.d("VeltelixPreloadInterstitial", "start loadRemainingInterstitial")
            val interRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            // Used when the config has no placements or adUnits map, so the filters below iterate
            // over an empty map instead of needing null checks.
            val emptyConfigMap: Map<*, *> = emptyMap<Any?, Any?>()
            if (!interRepo.isEnabled()) {
                Log.d("VeltelixPreloadInterstitial", "loadRemainingInterstitial start ad config not enable")
            } else {
                val placements = (interRepo.getConfig()?.placements as Map<*, *>?) ?: emptyConfigMap
                val adUnits = (interRepo.getConfig()?.adUnits as Map<*, *>?) ?: emptyConfigMap
                // Finds the splash placement's enabled units whose keys start with "full" and
                // takes the collection of the first one. Example: unitKeys [fsn_splash,
                // full_splash] with both enabled keeps [full_splash], so splashCollection becomes
                // full_splash's collectionId.
                val splashPlacement = placements["splash"] as Placement?
                val splashUnitKeys = splashPlacement?.unitKeys
                    ?.filter { key -> (adUnits[key] as AdUnit?)?.enabled == true }
                    ?.filter { key -> key.startsWith("full", false) }
                    ?.toMutableList()
                    ?: mutableListOf()
                // With no matching key, firstOrNull() gives null and toString() turns it into the
                // text "null", which is then looked up like any other unit key.
                val splashUnit = adUnits[splashUnitKeys.firstOrNull().toString()] as AdUnit?
                val splashCollection = splashUnit?.collectionId
                // A LinkedHashSet keeps the config's order and holds each unit key once.
                val toLoad = LinkedHashSet<String>()
                // Walks every ad unit whose key starts with "full", case-sensitively because
                // ignoreCase is false, not only the units listed in placements. Enabled flags are
                // not checked in this group.
                val fullKeys = adUnits
                    .filter { (it.key as String).startsWith("full", false) }
                    .map { it.key as String }
                // Units that share the splash collection are skipped, because the splash step at
                // the end loads that collection. Example: full_splash and full_result on c1,
                // full_home on c2, with splash on c1, gives toLoad = {full_home}. With no splash
                // unit, splashCollection is null and every full unit is loaded.
                for (key in fullKeys) {
                    val unit = adUnits[key] as AdUnit?
                    if (unit?.collectionId != splashCollection) {
                        toLoad.add(key)
                    }
                }
                if (toLoad.isEmpty()) {
                    Log.d("VeltelixPreloadInterstitial", "loadRemainingInterstitial: No ad unit to load")
                } else {
                    for (key in toLoad) {
                        // Loads by ad-unit key with no callback; isInterstitialReady later reads
                        // the result through loadedAds.
                        interstitialManager.load(activity, key, null)
                    }
                }
            }
            // This is the same manager as interstitialManager above, because the lazy yields a
            // single value.
            val backupInterstitial = manager.getInterstitialManager()
            // This step sits outside the enabled check, so the backup unit loads even when the
            // config is disabled. backupKey is assigned before the load starts.
            backupInterstitial.backupKey = "full_backup"
            backupInterstitial.load(activity, "full_backup", null)

            // Native units are keyed by ad-unit key, as interstitials are, and are loaded through
            // the manager the constructor built eagerly.
            val nativeManager = manager.nativeManagerOrDeviceCallback as NativeAdManager
            Log.d("TAG::", "start loadRemainingNative")
            val nativeRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            if (!nativeRepo.isEnabled()) {
                Log.d("TAG::", "loadRemainingNative start ad config not enable")
            } else {
                val adUnits = (nativeRepo.getConfig()?.adUnits as Map<*, *>?) ?: emptyConfigMap
                // Keeps unit keys that start with "native", plus "fsn" keys other than the two
                // splash ones, which the FULLSCREEN_NATIVE splash branch and showSplashAd use.
                // Example: native_home, fsn_result and fsn_splash give {native_home, fsn_result}.
                // Unlike the interstitial group, no collection is compared here.
                val keys = adUnits
                    .filter {
                        val key = it.key as String
                        key.startsWith("native", false) ||
                            (key.startsWith("fsn", false) && key != "fsn_splash" && key != "splash_native_backup")
                    }
                    .map { it.key as String }
                    .toSet()
                if (keys.isEmpty()) {
                    Log.d("TAG::", "loadRemainingNative: No ad unit to load")
                } else {
                    for (key in keys) {
                        nativeManager.load(activity, unitKey = key)
                    }
                }
            }
            // As with the interstitial backup, this load runs even when the config is disabled.
            nativeManager.backupKey = "native_backup"
            nativeManager.load(activity, "native_backup")

            // Forcing the reward lazy builds the RewardManager here, before the enabled check, so
            // the manager exists even when nothing gets loaded.
            val rewardManager = (manager.rewardLazyOrSurroundObserver as Lazy<*>).value as RewardManager
            Log.d("TAG::", "start loadRemainingReward")
            val rewardRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            if (!rewardRepo.isEnabled()) {
                Log.d("TAG::", "loadRemainingReward start ad config not enable")
            } else {
                val placements = (rewardRepo.getConfig()?.placements as Map<*, *>?) ?: emptyConfigMap
                // These keys are placement keys that start with "reward", not ad-unit keys as in
                // the interstitial and native groups; each placement is resolved to a collection
                // below. Because startsWith checks the beginning, inter_reward placements are not
                // picked up here.
                val keys = placements
                    .filter { (it.key as String).startsWith("reward", false) }
                    .map { it.key as String }
                    .toSet()
                if (keys.isEmpty()) {
                    Log.d("TAG::", "loadRemainingReward: No ad unit to load")
                } else {
                    for (placementKey in keys) {
                        // An error-only callback for this placement: each rejected branch below
                        // reports a message to it instead of loading.
                        val callback = LoadErrorCallback(null)
                        Log.d("TAG::", "reward load: $placementKey")
                        // Resolves the placement's first enabled unit the same way getSplashFormat
                        // does, through the shared repository.
                        val placementRepo = AdConfigRepository.instance
                            ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                        val placementMap = placementRepo.getConfig()?.placements as Map<*, *>?
                        val unitRepo = AdConfigRepository.instance
                            ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                        val adUnitMap = unitRepo.getConfig()?.adUnits as Map<*, *>?
                        val placement = placementMap?.get(placementKey) as Placement?
                        val enabledKeys = placement?.unitKeys
                            ?.filter { key -> adUnitMap != null && (adUnitMap[key] as AdUnit?)?.enabled == true }
                            ?.toMutableList()
                            ?: mutableListOf()
                        // Example: unitKeys [reward_a, reward_b] with reward_a disabled resolves
                        // to reward_b's AdUnit and its collectionId. With no enabled unit, the
                        // lookup is for the text "null", and collectionId ends up empty, which the
                        // next check rejects.
                        val adUnit = adUnitMap?.get(enabledKeys.firstOrNull().toString()) as AdUnit?
                        val placementEnabled = placement?.settings?.enabled ?: false
                        val collectionId = adUnit?.collectionId ?: ""
                        // A placement with null settings counts as disabled here, unlike in
                        // getSplashFormat, where null settings count as enabled.
                        if (placementEnabled && collectionId.isNotEmpty()) {
                            // From here on, the config, the enabled flag and the collections come
                            // from the manager's own configRepository.
                            val repo = rewardManager.configRepository
                            val config = repo.getConfig()
                            if (config != null && repo.isEnabled()) {
                                // The collection id maps to the list of AdId units to try. A
                                // missing id and a missing collections map both lead to the
                                // not-found error.
                                val collections = config.collections as Map<*, *>?
                                val units = if (collectionId.isNotEmpty() && collections != null &&
                                    collections.containsKey(collectionId)
                                ) {
                                    collections[collectionId]!! as List<*>
                                } else {
                                    null
                                }
                                if (units == null) {
                                    callback.onError("load ad error, Ads collection was not found")
                                } else {
                                    // Copied into a new ArrayList, so the manager receives its own
                                    // list rather than the config's.
                                    val unitList = ArrayList<AdId>(units as Collection<AdId>)
                                    if (unitList.isEmpty()) {
                                        callback.onError("load ad error, Ads units is empty")
                                    } else if (rewardManager.loadedAds.containsKey(collectionId)) {
                                        callback.onError("load add error, Ads already loaded")
                                    } else if (rewardManager.loadingKeys.contains(collectionId)) {
                                        Log.d(
                                            "TAG::",
                                            "load: $placementKey has unit $collectionId - Reject loading already in progress "
                                        )
                                        callback.onError("load add error, loading already in progress")
                                    } else {
                                        // The only branch that starts a load. LoadResultHandler
                                        // receives the manager, the collection id and this
                                        // placement's callback; its first argument is 1 here and 0
                                        // in the reward-interstitial loop below.
                                        rewardManager.load(
                                            activity,
                                            collectionId,
                                            unitList,
                                            LoadResultHandler(1, rewardManager, collectionId, callback)
                                        )
                                    }
                                }
                            } else {
                                callback.onError("load ad error, Ads does not config")
                            }
                        } else {
                            Log.d("TAG::", "load: $placementKey Placement not Enable")
                            callback.onError("Placement not Enable")
                        }
                    }
                }
            }

            // The reward-interstitial group repeats the reward steps for placements starting with
            // "inter_reward", using its own manager, messages and result handler.
            val rewardInterManager =
                (manager.rewardInterLazyOrCapabilities as Lazy<*>).value as RewardInterstitialManager
            Log.d("TAG::", "start loadRemainingRewardInter")
            val rewardInterRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            if (!rewardInterRepo.isEnabled()) {
                Log.d("TAG::", "loadRemainingReward start ad config not enable")
            } else {
                val placements = (rewardInterRepo.getConfig()?.placements as Map<*, *>?) ?: emptyConfigMap
                val keys = placements
                    .filter { (it.key as String).startsWith("inter_reward", false) }
                    .map { it.key as String }
                    .toSet()
                if (keys.isEmpty()) {
                    Log.d("TAG::", "loadRemainingInterstitial: No ad unit to load")
                } else {
                    for (placementKey in keys) {
                        val callback = com.facebook.a_2(null, 14)
                        val placementRepo = AdConfigRepository.instance
                            ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                        val placementMap = placementRepo.getConfig()?.placements as Map<*, *>?
                        val unitRepo = AdConfigRepository.instance
                            ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                        val adUnitMap = unitRepo.getConfig()?.adUnits as Map<*, *>?
                        val placement = placementMap?.get(placementKey) as Placement?
                        val enabledKeys = placement?.unitKeys
                            ?.filter { key -> adUnitMap != null && (adUnitMap[key] as AdUnit?)?.enabled == true }
                            ?.toMutableList()
                            ?: mutableListOf()
                        val adUnit = adUnitMap?.get(enabledKeys.firstOrNull().toString()) as AdUnit?
                        val placementEnabled = placement?.settings?.enabled ?: false
                        val collectionId = adUnit?.collectionId ?: ""
                        if (placementEnabled && collectionId.isNotEmpty()) {
                            val repo = rewardInterManager.configRepository
                            val config = repo.getConfig()
                            if (config != null && repo.isEnabled()) {
                                val collections = config.collections as Map<*, *>?
                                val units = if (collectionId.isNotEmpty() && collections != null &&
                                    collections.containsKey(collectionId)
                                ) {
                                    collections[collectionId]!! as List<*>
                                } else {
                                    null
                                }
                                if (units == null) {
                                    callback.a("collection is empty")
                                } else {
                                    val unitList = ArrayList<AdId>(units as Collection<AdId>)
                                    if (unitList.isEmpty()) {
                                        callback.a("unit is empty")
                                    } else if (rewardInterManager.loadedAds.containsKey(collectionId)) {
                                        callback.a("Ads already loaded $placementKey")
                                    } else if (rewardInterManager.loadingKeys.contains(collectionId)) {
                                        callback.a("$placementKey is loading")
                                    } else {
                                        rewardInterManager.load(
                                            activity,
                                            collectionId,
                                            unitList,
                                            LoadResultHandler(0, rewardInterManager, collectionId, callback)
                                        )
                                    }
                                }
                            } else {
                                callback.a("Placement not Enable")
                            }
                        } else {
                            Log.d("TAG::", "load: $placementKey Placement not Enable")
                            callback.a("Placement not Enable")
                        }
                    }
                }
            }

            // The constructor already forced the banner lazy, so this read returns the existing
            // BannerManager.
            val bannerManager = (manager.bannerLazyOrListener as Lazy<*>).value as BannerManager
            val bannerRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            val bannerConfig = bannerRepo.getConfig()
            if (bannerConfig != null) {
                val bannerSettings = bannerConfig.bannerSettings as BannerSettings?
                if (bannerSettings != null && bannerSettings.preloadEnabled) {
                    Log.d("TAG::", "start loadRemainingBanner")
                    val repo = AdConfigRepository.instance
                        ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                    if (!repo.isEnabled()) {
                        Log.d("TAG::", "loadRemainingBanner start ad config not enable")
                    } else {
                        val placements = (repo.getConfig()?.placements as Map<*, *>?) ?: emptyConfigMap
                        val keys = placements
                            .filter { (it.key as String).startsWith("banner", false) }
                            .map { it.key as String }
                            .toSet()
                        if (keys.isEmpty()) {
                            Log.d("TAG::", "loadRemainingBanner: No ad unit to load")
                        } else {
                            for (key in keys) {
                                bannerManager.load(activity, key, null)
                            }
                        }
                    }
                }
            }

            // When splash uses the open format, the splash branch below loads "splash" itself and
            // open placements are not preloaded here. Otherwise, the open-ad observer is first
            // removed from the process lifecycle, then each "open" placement is loaded with no
            // callback.
            if (getSplashFormat(activity) != AdFormat.OPEN) {
                manager.removeOpenAdObserver(activity)
                val openLoader = AdFormatLoader.getInstance(activity)
                Log.d("TAG::", "start loadDefaultOpenAds")
                val openRepo = AdConfigRepository.instance
                    ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                if (!openRepo.isEnabled()) {
                    Log.d("TAG::", "loadDefaultOpenAds start ad config not enable")
                } else {
                    val placements = (openRepo.getConfig()?.placements as Map<*, *>?) ?: emptyConfigMap
                    val keys = placements
                        .filter { (it.key as String).startsWith("open", false) }
                        .map { it.key as String }
                        .toSet()
                    if (keys.isEmpty()) {
                        Log.d("TAG::", "loadDefaultOpenAds: No ad unit to load")
                    } else {
                        for (key in keys) {
                            openLoader.loadOpenAd(key, null)
                        }
                    }
                }
            }

            // Load the splash ad for the configured format, then continue the splash flow
            when (getSplashFormat(activity)) {
                AdFormat.INTERSTITIAL -> {
                    // The continuation index is 0 for the interstitial path, 1 for open and 2 for
                    // fullscreen native. In each branch it either runs at once, when the splash ad
                    // is already there, or is handed to the load.
                    val next = SplashContinuation(manager, activity, 0)
                    val splashInterstitial = manager.getInterstitialManager()
                    val repo = splashInterstitial.configRepository
                    val placements = repo.getConfig()?.placements as Map<*, *>?
                    val adUnits = repo.getConfig()?.adUnits as Map<*, *>?
                    val placement = placements?.get("splash") as Placement?
                    val keys = placement?.unitKeys
                        ?.filter { key -> adUnits != null && (adUnits[key] as AdUnit?)?.enabled == true }
                        ?.filter { key -> key.startsWith("full", false) }
                        ?.toMutableList()
                        ?: mutableListOf()
                    // Resolves the splash placement's first enabled "full" unit, as at the start
                    // of this method, but through the interstitial manager's repository; with no
                    // such unit, collectionId stays empty.
                    val adUnit = adUnits?.get(keys.firstOrNull().toString()) as AdUnit?
                    val collectionId = adUnit?.collectionId ?: ""
                    // Only a collection missing from loadedAds triggers a load. An empty id is
                    // looked up as the key "", so the load still runs when no unit resolves.
                    if (!splashInterstitial.loadedAds.containsKey(collectionId)) {
                        val memoryCache = (manager.memoryCacheLazyOrHandler as Lazy<*>).value as MemoryAdCache
                        val cachedAds = memoryCache.ads
                        if (cachedAds.containsKey("splash")) {
                            com.mbridge.msdk.dycreator.baseview.a_2.s(cachedAds["splash"])
                        }
                        // Loads by the placement key "splash", not by unit or collection, and
                        // passes the continuation as the callback.
                        manager.getInterstitialManager().load(activity, "splash", next)
                    } else {
                        // The collection is already loaded, so the splash flow continues without a
                        // new load.
                        next.run()
                    }
                }
                AdFormat.OPEN -> {
                    val next = SplashContinuation(manager, activity, 1)
                    // OpenAdCallback wraps the continuation together with this manager and
                    // activity, and is passed to the open-ad load of the splash placement.
                    val openCallback = OpenAdCallback(next, manager, activity)
                    AdFormatLoader.getInstance(activity).loadOpenAd("splash", openCallback)
                }
                AdFormat.FULLSCREEN_NATIVE -> {
                    val next = SplashContinuation(manager, activity, 2)
                    // Checks by placement key; a splash native that is already loaded skips the
                    // load.
                    if (manager.isNativeLoaded("splash")) {
                        next.run()
                    } else {
                        // Placement "splash", a null third argument, and the continuation as the
                        // last argument.
                        nativeManager.load(activity, "splash", null, next)
                    }
                }
                else -> {
                    // Reached when getSplashFormat returns null: no enabled splash unit, disabled
                    // settings, or an unrecognised prefix. The ad constructor never assigns this
                    // field, so the callback runs only if a caller has stored a SplashCallback in
                    // it; otherwise nothing continues from here.
                    val splashCallback = manager.splashCallbackOrAudioAttributes as SplashCallback?
                    splashCallback?.run()
                }
            }
        }

        /**
         * Returns the placement's withLoading flag. A missing config, placements map, placement or
         * settings gives false. showSplashAd uses it to choose showWithLoading over show.
         */
        @JvmStatic
        fun isLoadingScreenEnabled(context: Activity, placementKey: String?): Boolean {
            val repo = AdConfigRepository.instance
                ?: AdConfigRepository(context).also { AdConfigRepository.instance = it }
            val config = repo.getConfig()
            if (config != null) {
                val placements = config.placements as Map<*, *>?
                if (placements != null) {
                    val placement = placements[placementKey] as Placement?
                    if (placement != null) {
                        val settings = placement.settings
                        if (settings != null) {
                            return settings.withLoading
                        }
                    }
                }
            }
            return false
        }

        /**
         * Native loads through this entry pass null for both trailing arguments.
         */
        @JvmStatic
        fun loadNative(manager: AdManager, activity: FragmentActivity, placementKey: String?) {
            (manager.nativeManagerOrDeviceCallback as NativeAdManager).load(activity, placementKey, null, null)
        }

        /**
         * Decides the splash format from the collectionId of the splash placement's first enabled
         * unit, testing prefixes in order: "open" gives OPEN, "full" gives INTERSTITIAL, "fsn" or
         * "native" gives FULLSCREEN_NATIVE, and anything else gives null. Example: unitKeys
         * [open_splash, full_splash] with open_splash disabled picks full_splash; if its
         * collectionId is "full_c1", the result is INTERSTITIAL.
         */
        @JvmStatic
        fun getSplashFormat(context: Activity): AdFormat? {
            val placementRepo = AdConfigRepository.instance
                ?: AdConfigRepository(context).also { AdConfigRepository.instance = it }
            val placements = placementRepo.getConfig()?.placements as Map<*, *>?
            val unitRepo = AdConfigRepository.instance
                ?: AdConfigRepository(context).also { AdConfigRepository.instance = it }
            val adUnits = unitRepo.getConfig()?.adUnits as Map<*, *>?
            val placement = placements?.get("splash") as Placement?
            val keys = placement?.unitKeys
                ?.filter { key -> adUnits != null && (adUnits[key] as AdUnit?)?.enabled == true }
                ?.toMutableList()
                ?: mutableListOf()
            val adUnit = adUnits?.get(keys.firstOrNull().toString()) as AdUnit?
            if (placement != null && adUnit != null) {
                val settings = placement.settings
                // Null settings count as enabled here, whereas the load paths above treat them as
                // disabled.
                if ((settings == null || settings.enabled) && adUnit.enabled) {
                    val collectionId = adUnit.collectionId
                    // The prefixes are tested on the collection id, not the unit key, and
                    // case-sensitively.
                    if (collectionId.startsWith("open", false)) {
                        return AdFormat.OPEN
                    }
                    if (collectionId.startsWith("full", false)) {
                        return AdFormat.INTERSTITIAL
                    }
                    if (!collectionId.startsWith("fsn", false) && !collectionId.startsWith("native", false)) {
                        return null
                    }
                    return AdFormat.FULLSCREEN_NATIVE
                }
            }
            return null
        }
    }

    /**
     * Either key may be null; showSplashAd asks once by placement key and once by unit key.
     */
    fun isNativeLoaded(placementKey: String? = null, unitKey: String? = null): Boolean {
        return (nativeManagerOrDeviceCallback as NativeAdManager).isLoaded(placementKey, unitKey)
    }

    /**
     * Shows through the native manager with a null handler; the final argument is true here and in
     * showNativeAdWithHandler.
     */
    fun showNativeAd(
        fragment: Fragment,
        placementKey: String? = null,
        view: NativeAdView,
        unitKey: String? = null
    ) {
        val nativeManager = nativeManagerOrDeviceCallback as NativeAdManager
        nativeManager.show(fragment, null, placementKey, unitKey, view, true)
    }

    fun consentApplies(activity: FragmentActivity): Boolean {
        (consentLazyOrRoutedDevice as Lazy<*>).value as ConsentManager
        // The consent lazy above is forced first so the consent manager exists. Only REQUIRED
        // and OBTAINED return true, and any other value returns false.
        val consentStatus = UserMessagingPlatform.getConsentInformation(activity).consentStatus
        return consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
            consentStatus == ConsentInformation.ConsentStatus.OBTAINED
    }

    /**
     * Acts only when the splash format is INTERSTITIAL; for other formats nothing is registered.
     */
    fun registerOpenAdObserver(activity: FragmentActivity) {
        if (getSplashFormat(activity) == AdFormat.INTERSTITIAL) {
            // Ignore the lifecycle event fired while the observer is being added
            (AdFormatLoader.getInstance(activity).openAdManager.value as AppOpenManager).ignoreLifecycleEvent = true
            AdFormatLoader.getInstance(activity)
            // AppOpenManager.instance is read with !!, so it must already be set at this point; as
            // in every open-ad method of this class, getInstance is called first.
            val openManager = AppOpenManager.instance!!
            ProcessLifecycleOwner.get().lifecycle.addObserver(openManager)
            (AdFormatLoader.getInstance(activity).openAdManager.value as AppOpenManager).ignoreLifecycleEvent = false
        }
    }

    /**
     * The first call forces the interstitial lazy; later calls return the same manager.
     */
    fun getInterstitialManager(): InterstitialManager {
        return (interstitialLazyOrContext as Lazy<*>).value as InterstitialManager
    }

    /**
     * configKey is looked up in adUnits as an ad-unit key and mapped to its collectionId. The unit
     * counts as ready only if loadedAds holds that collection; a missing unit checks the key ""
     * instead. Example: "full_backup" on collection c3 is ready once loadedAds contains c3.
     */
    fun isInterstitialReady(configKey: String): Boolean {
        val interstitialManager = getInterstitialManager()
        val repo = interstitialManager.configRepository
        repo.getConfig()
        val adUnits = repo.getConfig()?.adUnits as Map<*, *>?
        val loadedAds = interstitialManager.loadedAds
        val adUnit = adUnits?.get(configKey) as AdUnit?
        val collectionId = adUnit?.collectionId
        val ready: Boolean
        if (!loadedAds.containsKey(collectionId ?: "")) {
            // A memory-cache entry under configKey is passed on but does not change the answer:
            // this branch returns false either way.
            val memoryCache = (memoryCacheLazyOrHandler as Lazy<*>).value as MemoryAdCache
            val cachedAds = memoryCache.ads
            if (cachedAds.containsKey(configKey)) {
                com.mbridge.msdk.dycreator.baseview.a_2.s(cachedAds[configKey])
            }
            ready = false
        } else {
            ready = true
        }
        return ready
    }

    /**
     * Resolves the placement to a collection, then either takes a preloaded banner view (when
     * preload is on, except for banner_splash) or asks the loader to load and show into container.
     * Each path here ends with onLoaded, onFailed, or a hand-off of the callback to showBanner.
     */
    fun loadAndShowBanner(
        activity: FragmentActivity,
        container: ViewGroup,
        placementKey: String,
        callback: BannerCallback?
    ) {
        // The loader built in the constructor, holding the native and banner managers.
        val bannerLoader = bannerLoaderOrPlugReceiver as AdFormatLoader
        val placementRepo = AdConfigRepository.instance
            ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
        val placements = placementRepo.getConfig()?.placements as Map<*, *>?
        var parentGroup: ViewGroup? = null
        val unitRepo = AdConfigRepository.instance
            ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
        val adUnits = unitRepo.getConfig()?.adUnits as Map<*, *>?
        val placement = placements?.get(placementKey) as Placement?
        val enabledKeys = placement?.unitKeys
            ?.filter { key -> adUnits != null && (adUnits[key] as AdUnit?)?.enabled == true }
            ?.toMutableList()
            ?: mutableListOf()
        // Example: banner_home with unitKeys [banner_a] enabled and collectionId bc1 proceeds with
        // bc1. A disabled placement, null settings or no enabled unit goes to the outer else,
        // which only calls onFailed and leaves the container's visibility as it was.
        val adUnit = adUnits?.get(enabledKeys.firstOrNull().toString()) as AdUnit?
        val placementEnabled = placement?.settings?.enabled ?: false
        val collectionId = adUnit?.collectionId ?: ""
        var preloadedCollection = ""
        if (placementEnabled && collectionId.isNotEmpty()) {
            val message = "loadAndShowBanner: $collectionId"
            Log.d("TAG::", message)
            val configRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            val config = configRepo.getConfig()
            val enabledRepo = AdConfigRepository.instance
                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
            // A disabled or missing config hides the container and reports failure.
            if (enabledRepo.isEnabled() && config != null) {
                val collections = config.collections as Map<*, *>?
                val units = if (collectionId.isNotEmpty() && collections != null &&
                    collections.containsKey(collectionId)
                ) {
                    collections[collectionId]!! as List<*>
                } else {
                    null
                }
                // The collection id is absent from collections, so the container is hidden and
                // failure is reported.
                if (units == null) {
                    container.visibility = View.GONE
                    callback?.onFailed()
                } else {
                    val unitList = ArrayList<AdId>()
                    unitList.addAll(units as Collection<AdId>)
                    // At least one AdId must be active; an empty or all-inactive list falls
                    // through to onFailed and hides the container.
                    if (unitList.isNotEmpty() && unitList.any { it.active }) {
                        // The preload path is skipped for banner_splash, which always goes through
                        // showBanner.
                        val bannerSettings = config.bannerSettings as BannerSettings?
                        if (bannerSettings != null && bannerSettings.preloadEnabled && placementKey != "banner_splash") {
                            // Use a preloaded banner view and refill the cache
                            val bannerManager = bannerLoader.bannerManager
                            val preloadPlacementRepo = AdConfigRepository.instance
                                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                            val preloadPlacements = preloadPlacementRepo.getConfig()?.placements as Map<*, *>?
                            val preloadUnitRepo = AdConfigRepository.instance
                                ?: AdConfigRepository(activity).also { AdConfigRepository.instance = it }
                            val preloadUnits = preloadUnitRepo.getConfig()?.adUnits as Map<*, *>?
                            val preloadPlacement = preloadPlacements?.get(placementKey) as Placement?
                            val preloadKeys = preloadPlacement?.unitKeys
                                ?.filter { key ->
                                    preloadUnits != null && (preloadUnits[key] as AdUnit?)?.enabled == true
                                }
                                ?.toMutableList()
                                ?: mutableListOf()
                            val firstKey = preloadKeys.first().toString()
                            val preloadUnit = preloadUnits?.get(firstKey) as AdUnit?
                            val preloadEnabled = preloadPlacement?.settings?.enabled ?: false
                            val preloadUnitCollection = preloadUnit?.collectionId
                            // preloadedCollection keeps its empty starting value when the unit has
                            // no collection, which skips the view lookup.
                            if (preloadUnitCollection != null) {
                                preloadedCollection = preloadUnitCollection
                            }
                            var view: View?
                            if (preloadEnabled && preloadedCollection.isNotEmpty()) {
                                val views = bannerManager.views
                                view = views[preloadedCollection] as View?
                                if (view != null) {
                                    views.remove(preloadedCollection)
                                    bannerManager.load(activity, placementKey, null)
                                } else if (preloadUnit?.enabled ?: false) {
                                    view = views["banner_backup"] as View?
                                    if (view != null) {
                                        views.remove("banner_backup")
                                        bannerManager.load(activity, "banner_backup", null)
                                        bannerManager.load(activity, placementKey, null)
                                    } else {
                                        bannerManager.load(activity, placementKey, null)
                                        bannerManager.load(activity, "banner_backup", null)
                                        view = null
                                    }
                                } else {
                                    view = null
                                }
                            } else {
                                view = null
                            }
                            // A view can have only one parent, so the group holding it is cleared
                            // with removeAllViews before the view is added to container; this also
                            // drops any other children of the old parent.
                            if (view != null) {
                                container.visibility = View.VISIBLE
                                val parent = view.parent
                                if (parent is ViewGroup) {
                                    parentGroup = parent
                                }
                                parentGroup?.removeAllViews()
                                container.addView(view)
                                callback?.onLoaded(view)
                                return
                            }
                            // The preload path never falls back to showBanner: without a cached
                            // view it reports failure at once and leaves the container's
                            // visibility unchanged.
                            callback?.onFailed()
                            return
                        }
                        // Non-preload path: the container is made visible before the loader fills
                        // it, and the loader receives the callback, so reporting is left to it.
                        container.visibility = View.VISIBLE
                        bannerLoader.showBanner(activity, placementKey, collectionId, unitList, container, callback)
                        return
                    }
                    callback?.onFailed()
                    container.visibility = View.GONE
                }
            } else {
                container.visibility = View.GONE
                callback?.onFailed()
            }
        } else {
            callback?.onFailed()
        }
    }

    /**
     * Audio mode. Stores the new capabilities, then pushes them to the output reached through the
     * listener. If the renderer's track selector asks for invalidation on change, it also posts a
     * message to the player's handler. Repeated values stop at two levels: against the value
     * stored here and against the output's own value.
     */
    fun onCapabilitiesChanged(newCapabilities: AudioCapabilities) {
        if (isActive && newCapabilities != (rewardInterLazyOrCapabilities as AudioCapabilities?)) {
            rewardInterLazyOrCapabilities = newCapabilities
            val output = (bannerLazyOrListener as CapabilitiesListener).target as AudioOutput
            // Checks that this runs on the output's playback looper, so callers such as
            // onRoutedDeviceChanged must be called on that thread.
            Assertions.checkState(output.playbackLooper == Looper.myLooper())
            if (newCapabilities != output.audioCapabilities) {
                output.audioCapabilities = newCapabilities
                val outputListener = output.listener
                if (outputListener != null) {
                    val renderer: BaseRenderer = outputListener.c as OutputRenderer
                    val capabilitiesListener: RendererCapabilitiesListener? =
                        synchronized(renderer.lock) { renderer.capabilitiesListener }
                    if (capabilitiesListener != null) {
                        val trackSelector = capabilitiesListener as TrackSelectorImpl
                        val invalidate: Boolean =
                            synchronized(trackSelector.lock) { trackSelector.parameters.invalidateOnChange }
                        if (invalidate) {
                            val invalidationListener = trackSelector.invalidationListener
                            if (invalidationListener != null) {
                                (invalidationListener as PlayerInternal).handler.sendEmptyMessage(26)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Audio mode keeps the routed device in the consent field's slot. An unchanged device,
     * compared with Util.areEqual, returns early; otherwise the new device (or null when info is
     * null) is stored and capabilities are recomputed from the context, the stored attributes and
     * that device. Example: switching from device A to device B stores RoutedDevice(B) and
     * recomputes; a second call with B stops at the equality check.
     */
    fun onRoutedDeviceChanged(info: AudioDeviceInfo?) {
        val currentDevice = consentLazyOrRoutedDevice as RoutedDevice?
        var newDevice: RoutedDevice? = null
        if (Util.areEqual(info, currentDevice?.device)) {
            return
        }
        if (info != null) {
            newDevice = RoutedDevice(info)
        }
        consentLazyOrRoutedDevice = newDevice
        onCapabilitiesChanged(
            AudioCapabilities.from(
                interstitialLazyOrContext as Context,
                splashCallbackOrAudioAttributes as AudioAttrs?,
                newDevice
            )
        )
    }

    /**
     * Like showNativeAd, but passes the caller's handler and a null unit key; view may be null
     * here.
     */
    fun showNativeAdWithHandler(fragment: Fragment, handler: Handler, placementKey: String?, view: NativeAdView?) {
        val nativeManager = nativeManagerOrDeviceCallback as NativeAdManager
        nativeManager.show(fragment, handler, placementKey, null, view, true)
    }

    /**
     * Shows the splash ad that matches getSplashFormat, or runs the stored SplashCallback when
     * nothing can be shown. The interstitial and fullscreen-native formats are both shown through
     * the interstitial manager under "splash".
     */
    fun showSplashAd(activity: Activity) {
        val format = getSplashFormat(activity)
        if (listOf(AdFormat.INTERSTITIAL, AdFormat.FULLSCREEN_NATIVE).contains(format)) {
            val splashCallback = splashCallbackOrAudioAttributes as SplashCallback?
            val splashReady = isInterstitialReady("splash")
            val backupReady = isInterstitialReady("full_backup")
            val nativeReady = isNativeLoaded("splash")
            val nativeBackupReady = isNativeLoaded(unitKey = "splash_native_backup")
            // Four checks are made: interstitial units "splash" and "full_backup" by unit key, and
            // native ads by placement "splash" and by unit "splash_native_backup". Any one being
            // ready leads to the show call.
            if (!splashReady && !nativeReady && !backupReady && !nativeBackupReady) {
                splashCallback?.run()
            } else {
                // The SplashCallback is wrapped so the splash flow continues after the full-screen
                // ad; it is wrapped and passed even when null.
                val showCallback = FullscreenCallback(RunnableAdapter(splashCallback, 1), 5)
                if (isLoadingScreenEnabled(activity, "splash")) {
                    getInterstitialManager().showWithLoading(activity, "splash", showCallback)
                } else {
                    getInterstitialManager().show(activity, "splash", showCallback)
                }
            }
        } else if (format == AdFormat.OPEN) {
            val splashCallback = splashCallbackOrAudioAttributes as SplashCallback?
            val openManager = AdFormatLoader.getInstance(activity).openAdManager.value as AppOpenManager
            // With no available open ad, the splash flow continues at once.
            if (!openManager.isAvailable()) {
                splashCallback?.run()
            } else {
                // The dismissal callback is set before the observer is added and before show, so
                // it is in place by the time the open ad closes; clearOpenAdCallback removes it
                // later.
                val openCallback = OpenAdCallback(this, activity, splashCallback)
                AdFormatLoader.getInstance(activity)
                val callbackTarget = AppOpenManager.instance!!
                callbackTarget.onDismissed = openCallback
                AdFormatLoader.getInstance(activity)
                val observer = AppOpenManager.instance!!
                // The observer added here stays on the process lifecycle until
                // removeOpenAdObserver or unregisterLifecycleObserver removes it.
                ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
                AdFormatLoader.getInstance(activity)
                val shower = AppOpenManager.instance!!
                shower.show(activity)
            }
        } else {
            // A null format means no ad is shown and the splash flow continues.
            val splashCallback = splashCallbackOrAudioAttributes as SplashCallback?
            splashCallback?.run()
        }
    }

    /**
     * Drops the dismissal callback set by showSplashAd, so later dismissals no longer reach that
     * splash flow.
     */
    fun clearOpenAdCallback(activity: Activity) {
        AdFormatLoader.getInstance(activity)
        val openManager = AppOpenManager.instance!!
        openManager.onDismissed = null
    }

    /**
     * Removes the AppOpenManager from the process lifecycle, undoing registerOpenAdObserver and
     * the addObserver call in showSplashAd; loadDefaultAds calls it before preloading open ads.
     */
    fun removeOpenAdObserver(activity: Activity) {
        AdFormatLoader.getInstance(activity)
        val openManager = AppOpenManager.instance!!
        ProcessLifecycleOwner.get().lifecycle.removeObserver(openManager)
    }

    /**
     * Audio-mode constructor: keeps the application context, listener, attributes and routed
     * device, and builds the helpers that the SDK level allows. isActive stays false, and the
     * current capabilities start null.
     */
    constructor(
        context: Context,
        listener: CapabilitiesListener,
        audioAttributes: AudioAttrs?,
        routedDevice: RoutedDevice?
    ) {
        interstitialLazyOrContext = context.applicationContext
        bannerLazyOrListener = listener
        splashCallbackOrAudioAttributes = audioAttributes
        consentLazyOrRoutedDevice = routedDevice
        // Uses the calling thread's looper, or the main looper when that thread has none, so the
        // surround-setting observer has a handler to deliver on.
        val looper = Looper.myLooper()
        val handlerLooper = looper ?: Looper.getMainLooper()
        memoryCacheLazyOrHandler = Handler(handlerLooper, null)
        val sdkInt = Util.SDK_INT
        // DeviceCallback is built only on API 23 and up, where audio device callbacks exist; older
        // devices get null.
        nativeManagerOrDeviceCallback = if (sdkInt >= 23) DeviceCallback(this) else null
        // Built only on API 21 and up; null below that.
        bannerLoaderOrPlugReceiver = if (sdkInt >= 21) com.facebook.internal.d_2(this, 8) else null
        // The setting's URI is looked up only when AudioCapabilities reports the external surround
        // setting as supported; with no URI, no observer is built.
        val uriFor: Uri? = if (AudioCapabilities.supportsExternalSurroundSetting()) {
            Settings.Global.getUriFor("external_surround_sound_enabled")
        } else {
            null
        }
        rewardLazyOrSurroundObserver = if (uriFor != null) {
            SurroundSettingObserver(
                this,
                memoryCacheLazyOrHandler as Handler,
                (interstitialLazyOrContext as Context).contentResolver,
                uriFor
            )
        } else {
            null
        }
        // Starts null, so the first onCapabilitiesChanged call made while isActive is true always
        // passes the inequality check.
        rewardInterLazyOrCapabilities = null
    }

    // Ad-mode accessors for the callers that reach the managers through the shared instance.

    val interstitialManager: InterstitialManager
        /**
         * JvmName keeps this getter from clashing with the getInterstitialManager() function,
         * which has the same JVM signature as the property's default getter.
         */
        @JvmName("interstitialManager") get() = getInterstitialManager()

    /**
     * A direct cast, so it holds only for an ad-mode instance.
     */
    val nativeAdManager: NativeAdManager
        get() = nativeManagerOrDeviceCallback as NativeAdManager

    /** The consent helper, as a Lazy. */
    val consentUtils: Any?
        get() = consentLazyOrRoutedDevice

    /**
     * Same as showBanner and loadBannerListen: all three only forward to loadAndShowBanner.
     */
    fun loadBanner(activity: FragmentActivity, container: ViewGroup, placementKey: String, callback: BannerCallback?) =
        loadAndShowBanner(activity, container, placementKey, callback)

    /** A native ad is loaded for the ad-unit [key] or the placement [placementKey]. */
    fun hasAdReady(key: String? = null, placementKey: String? = null): Boolean =
        isNativeLoaded(placementKey, key)

    /** The config is on and [key] leads to a collection. */
    fun isConfigReady(key: String): Boolean {
        // Uses the interstitial manager's repository, which builds the interstitial manager if it
        // does not exist yet.
        val repo = getInterstitialManager().configRepository
        return repo.isEnabled() && repo.collectionFor(key) != null
    }

    /** The native ad manager, as the screens that load a native ad name it. */
    val nativeLoader: NativeAdManager
        get() = nativeAdManager

    /** The native ad manager, as the side sheet's ad helper names it. */
    val loader: NativeAdManager
        get() = nativeAdManager

    /**
     * Returns the same manager as getInterstitialManager and the interstitialManager property.
     */
    fun interstitialLoader(): InterstitialManager = getInterstitialManager()

    fun showBanner(activity: FragmentActivity, container: ViewGroup, placementKey: String, callback: BannerCallback?) =
        loadAndShowBanner(activity, container, placementKey, callback)

    fun loadBannerListen(activity: FragmentActivity, container: ViewGroup, placementKey: String, callback: BannerCallback?) =
        loadAndShowBanner(activity, container, placementKey, callback)

    /**
     * Forwards with no unit key.
     */
    fun showNative(fragment: Fragment, placementKey: String?, view: NativeAdView) =
        showNativeAd(fragment, placementKey, view)

    /** A native ad of the placement [placementKey] is loaded. */
    fun isAdReady(placementKey: String?): Boolean = isNativeLoaded(placementKey)

    /** Destroys the loaded native ads, so the next loads bring fresh ones. */
    fun destroyNativeCombined(activity: Activity) {
        // Only native ads are destroyed; interstitial, banner, reward and open ads are left as
        // they are.
        nativeAdManager.destroyAll()
    }

    /** Undoes [registerOpenAdObserver]. */
    fun unregisterLifecycleObserver(activity: Activity) = removeOpenAdObserver(activity)

    /**
     * [registerOpenAdObserver] as the screens name it: Home and the fullscreen native put the
     * open-ad observer (back) on the process lifecycle, so a return to the app asks for the open ad.
     */
    fun resumeInterstitial(activity: FragmentActivity) = registerOpenAdObserver(activity)
}
