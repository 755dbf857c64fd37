/*
 * Loads and shows interstitial ads for named placements, driven by the configuration in the shared
 * SettingsManager. adsPool holds ready ads by unit key, and loadingUnits holds the unit keys with
 * a load in progress. preload checks a placement and hands its unit list to loadAd, which builds a
 * network-specific ad and starts its load. showInterstitial shows the pooled ad if there is one,
 * or else falls back to a native backup or a backup interstitial. The showAllAds methods filter a
 * placement's ordered ads and run them in a coroutine on a BaseActivity's lifecycleScope; this
 * instance is passed into every callback object it builds, and each of those objects can reach its
 * public pool and loading set.
 */
package app.ads3

import ad.parser.AdContentHolder
import ad.parser.NativeAdManager
import ads.callback.AdMobInterstitial
import ads.config.AdItem
import ads.config.AdUnitItem
import ads.config.SettingsManager
import ads.dismiss.DismissCallback
import ads.interstitial.AdDismissCallback
import ads.interstitial.InterstitialAd
import ads.load.AdLoadCallBack
import ads.manager.AdManager
import ads.mintegral.MintegralInterstitial
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ads2.AdNetwork
import app.ads2.FullscreenNativeLauncher
import app.ads2.TaggedAdCallback
import app.garrolor.CoroutineErrorHandler
import app.base.BaseActivity
import app.completion.CompletionAction
import app.listener.BannerListener
import app.logging.ErrorLogger
import app.shared.OnBoardingItemBinding
import app.shared.PlacementConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The context is used only to create the shared SettingsManager when none exists yet.
 */
class PreloadInterstitial(context: Context) {
    val adConfig: SettingsManager
    /**
     * Epoch millis checked against System.currentTimeMillis() in the interval checks; at 0 the
     * first check always passes, because the elapsed time is the whole clock value.
     */
    var lastShownTime = 0L
    var isLoading = false
    /**
     * Keyed by unit key, not by placement key, so two placements that share a unit also share one
     * pooled ad; a key that is present makes preload skip loading and makes showInterstitial show.
     */
    val adsPool: HashMap<String, InterstitialAd> = HashMap()
    /**
     * loadAd adds a unit key here before it starts a load, and preload turns away any unit already
     * in this set.
     */
    val loadingUnits = mutableSetOf<String>()
    /**
     * The key in adsPool that showBackupInterstitial reads; while it is empty, no backup is shown.
     */
    var backupAdKey = ""

    companion object {
        /**
         * True when the config is ready, the placement is enabled with a non-empty unit, and
         * AdManager has an ad ready for the key; otherwise it falls back to whether
         * "native_backup" is configured and ready.
         */
        @JvmStatic
        fun isNativeLoaded(activity: Activity, key: String): Boolean {
            Log.d("TAG::", "check native loaded : $key")
            if (SettingsManager.instance == null) {
                SettingsManager.instance = SettingsManager(activity)
            }
            val adConfig = SettingsManager.instance!!
            if (!adConfig.isReady()) {
                return false
            }

            val config = adConfig.getConfig()

            val adItem = config?.adItems?.get(key)
            val unitKey = adItem?.unit ?: ""
            val enable = adItem?.enable

            // A missing item, an explicit enable=false or an empty unit ends the check here,
            // before the backup is ever looked at.
            if (adItem == null || enable == false || unitKey.isEmpty()) return false

            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            if (AdManager.instance!!.hasAdReady(key = key)) {
                return true
            }
            // The backup only counts when a "native_backup" entry exists in the config's adItems.
            val adItemBackup = adConfig.getConfig()?.adItems?.get("native_backup") ?: return false
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            return AdManager.instance!!.hasAdReady(key = "native_backup")
        }
    }
    /**
     * The SettingsManager is created lazily once and kept in adConfig; the other methods repeat
     * the same null check before each use of the shared instance.
     */
    init {
        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(context)
        }
        adConfig = SettingsManager.instance!!
    }
    /**
     * Each early return runs onPreloadComplete directly, so the caller is not left waiting; on
     * success the completion goes to a TaggedAdCallback tagged with the unit key.
     */
    fun preload(activity: Activity, adItemKey: String, onPreloadComplete: Runnable?) {
        Log.d("AcmePreloadInterstitial", "load $adItemKey")
        var config: PlacementConfig? = null

        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }


        config = SettingsManager.instance!!.getConfig()
        // Lấy adItem từ config
        val item: AdItem? = config?.adItems?.get(adItemKey)
        // A missing item or missing enable flag is treated as disabled.
        val enable: Boolean = item?.enable ?: false
        val unitKey: String = item?.unit ?: ""

//        1. Kiểm tra enable
        if (!enable || unitKey.isEmpty()) {
            // For example, an item with enable=true and unit="" is rejected here and never reaches
            // the collection lookup.
            ErrorLogger.log("load: ", adItemKey, " AdItem not Enable", "AcmePreloadInterstitial")
            onPreloadComplete?.run()
            return
        }

        //        2. Kiểm tra config đã ready chưa
        val currentConfig = adConfig.getConfig()
        // The readiness check comes after the enable check, so a config that is not ready ends the
        // call quietly, with no error logged.
        if (currentConfig == null || !adConfig.isReady()) {
            onPreloadComplete?.run()
            return
        }
        val collection = currentConfig.collections
        // Lấy list unit
        val adUnitItems: MutableList<AdUnitItem>? = if (unitKey.isNotEmpty() == true &&
            collection?.containsKey(unitKey) == true
        ) {
            // The unit's entry in collections is copied into a fresh ArrayList, so loadAd gets its
            // own list.
            collection[unitKey]

        } else {
            null
        }
            ?.let { ArrayList(it) }  // convert List<AdUnitItem> -> MutableList<AdUnitItem>

        // Null covers both a null collections map and a unit key that is absent from it.
        if (adUnitItems == null) {
            ErrorLogger.log(
                "load: ",
                adItemKey,
                " - empty collection ",
                "AcmePreloadInterstitial"
            )
            onPreloadComplete?.run()
            return
        }
        if (adUnitItems.isEmpty()) {
            ErrorLogger.log("load: ", adItemKey, " - empty units ", "AcmePreloadInterstitial")
            onPreloadComplete?.run()
            return
        }

//        3. Kiểm tra hồ chứa adsPool

        if (adsPool.containsKey(unitKey)) {
            // A unit that is already pooled is not loaded again, and the completion runs at once.
            ErrorLogger.log(
                "load: ",
                adItemKey,
                " - pools containsKey ",
                "AcmePreloadInterstitial"
            )
            onPreloadComplete?.run()
            return
        }
//        4.  check unit đang load
        if (loadingUnits.contains(unitKey)) {
            // A second preload of the same unit during a load is dropped, and its completion runs
            // now rather than when the first load finishes.
            Log.d(
                "AcmePreloadInterstitial",
                "load: $adItemKey has unit $unitKey - Reject loading already in progress "
            )
            onPreloadComplete?.run()
            return
        }

        // Gọi load
        loadAd(
            activity,
            unitKey,
            adUnitItems,
            TaggedAdCallback(unitKey, this, onPreloadComplete)
        )

    }

    /**
     * Picks the first enabled unit, for example the Mintegral entry in [disabled AdMob, enabled
     * Mintegral], and maps its network name with AdNetwork.fromAdNetwork. Any failure goes to
     * onAdFailedToLoad and leaves loadingUnits unchanged.
     */
    fun loadAd(
        activity: Activity,
        adKey: String,
        adUnitItems: List<AdUnitItem>?,
        adDismissCallback: AdDismissCallback?
    ) {
        // A null list, an empty list or a list with every unit disabled all fail here.
        val adUnitItem = adUnitItems?.firstOrNull { it.enable } ?: run {
            adDismissCallback?.onAdFailedToLoad("load ads error, ad was not configured")
            return
        }
        val adNetwork = AdNetwork.fromAdNetwork(adUnitItem.adNetwork)
        val adUnitKey = adUnitItem.adUnit
        // Only ADMOB and MINTEGRAL produce an ad object; every other network falls through to
        // null.
        val interstitialAd: InterstitialAd? = when (adNetwork) {
            AdNetwork.ADMOB -> AdMobInterstitial(adUnitKey)
            AdNetwork.MINTEGRAL -> MintegralInterstitial(
                adUnitItem.placementId ?: "MINTEGRAL_PLACEMENT_ID",
                adUnitKey
            )

            else -> null
        }

        // Nếu không có adLoad thì callback lỗi
        if (interstitialAd == null) {
            adDismissCallback?.onAdFailedToLoad("load ads error, Ad was not configured")
            return
        }
        // The unit is marked as loading only after an ad object exists, so the failure returns
        // above never leave a stale entry.
        if (!loadingUnits.contains(adKey)) {
            loadingUnits.add(adKey)
            Log.d("AcmePreloadInterstitial", "loadAdsByUnitKey: add $adKey to loading queue")
        }
        // The holder carries the full unit list as well as the chosen item and adKey, together
        // with this instance.
        interstitialAd.load(
            activity,
            AdContentHolder(adDismissCallback, activity, this, adUnitItems, adUnitItem, adKey, 13)
        )
    }

    /**
     * Checks readiness and enablement, then shows the pooled ad for the unit. With no pooled ad,
     * splash tries the native backup, and other placements start a preload and try the backup
     * interstitial.
     */
    fun showInterstitial(
        activity: Activity,
        adItemKey: String,
        activeScreenTag: String?,
        onNoAdsDisplayed: Runnable?,
        onAdDismiss: BannerListener
    ) {
        Log.d("InterstitialAds", "show $adItemKey")
        var config: PlacementConfig? = null
        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }
        config = SettingsManager.instance!!.getConfig()
        // Lấy adItem từ config
        val item: AdItem? = config?.adItems?.get(adItemKey)
        val isEnableAds =
            item?.enable ?: false
        val unitKey: String =
            item?.unit ?: ""


        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }
        val adConfig = SettingsManager.instance!!
        // When the config is not ready, only onNoAdsDisplayed runs; below, a disabled placement
        // runs onAdDismiss first and then onNoAdsDisplayed.
        if (!adConfig.isReady()) {
            onNoAdsDisplayed?.run()
            return
        }
        if (!isEnableAds || unitKey.isEmpty()) {
//            Kiểm tra enable
            onAdDismiss.invoke()
            onNoAdsDisplayed?.run()
            return
        }
        // AdManager is created before the query for "native_backup" readiness; that result is
        // computed on every call but read only in the splash branch.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
//        kiểm tra dữ liệu backup native đã sẵn sàng chưa
        val isReadyBackupNative =
            AdManager.instance!!.hasAdReady(key = "native_backup")
        Log.d("AcmePreloadInterstitial", "adsPool : ${adsPool}")
        if (adsPool.containsKey(unitKey)) {
            Log.d("AcmePreloadInterstitial", "show: adsPool contain key ${unitKey} ")
            val interstitialAd = adsPool[unitKey]
            // A key that maps to null counts as no ad.
            if (interstitialAd == null) {
                onNoAdsDisplayed?.run()
                return
            }
            // The dismiss callback carries both the placement key and the unit key, plus the
            // screen tag and this instance.
            val adDismissCallback =
                DismissCallback(
                    onAdDismiss,
                    this,
                    activeScreenTag,
                    activity,
                    adItemKey,
                    onNoAdsDisplayed,
                    unitKey
                )
            interstitialAd.show(activity, adDismissCallback)

        } else {

            // Splash uses the separate key "splash_native_backup", which showNativeInterstitial
            // checks again through isNativeLoaded.
            if (adItemKey == "splash" && isReadyBackupNative) {
                Log.d("AcmePreloadInterstitial", "showNativeBackup: ")
                showNativeInterstitial(
                    activity, "splash_native_backup",
                    onNoAdsDisplayed,
                    onAdDismiss = onAdDismiss
                )
            } else {


                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(activity)
                }
                val isConfigReady = AdManager.instance!!.isConfigReady(adItemKey)

                if (SettingsManager.instance == null) {
                    SettingsManager.instance = SettingsManager(activity)
                }
                val config = SettingsManager.instance!!.getConfig()

                val isActive = config?.adItems?.get(adItemKey)?.enable ?: false

                if (isConfigReady || isActive) {
                    // Splash with no pooled ad and no ready native backup shows nothing.
                    if (adItemKey.equals("splash")) {
                        onNoAdsDisplayed?.run()
                    } else {
                        Log.d("AcmePreloadInterstitial", "showBackup: ")
                        // A load for the next show starts before the backup interstitial is tried,
                        // with no completion callback.
                        preload(activity, adItemKey, null)
                        showBackupInterstitial(activity, onNoAdsDisplayed, onAdDismiss = onAdDismiss)
                    }
                } else {
                    onNoAdsDisplayed?.run()
                }
            }
        }

    }


    /**
     * Filters the placement's ordered ads to the enabled items, checks the show interval and
     * readiness, then shows them in a lifecycleScope coroutine through showSequentially.
     */
    fun showAllAdsSequentially(
        activity: Activity,
        key: String,
        onAdsFinished: Runnable
    ) {
        Log.d("showAllAdsSequentially", "show $key")

        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }
        val adConfig = SettingsManager.instance!!
        val config = adConfig.getConfig()
        val placement = config?.placements?.get(key)
        val adItems = config?.adItems
        val sequential = placement?.placementConfig?.sequential ?: false
        // Example: delaySeconds=3 gives 3000 ms; a missing value gives 1000 ms.
        val sequentialDelay =
            (placement?.placementConfig?.delaySeconds ?: 1) * 1000L  // Convert to millis
        // A non-BaseActivity runs onAdsFinished and returns here, because a lifecycleScope
        // is needed for the coroutine below.
        val activity = activity as? BaseActivity ?: run {
            onAdsFinished.run()
            return
        }

        // Example: orderedAds ["a","b","c"] with "b" disabled or missing from adItems becomes
        // ["a","c"].
        val orderedAds = placement?.orderedAds?.filter {
            val item = adItems?.get(it)
            item?.enable == true
        }?.toMutableList() ?: mutableListOf()


        // Example: with no timing, the interval is 30000 ms; a last show 10 s ago gives 10000 <
        // 30000, so the call finishes without showing.
        val intervalMillis = (config?.timing?.intervalSeconds ?: 30) * 1000L
// Check interval
        if (System.currentTimeMillis() - lastShownTime < intervalMillis) {
            onAdsFinished.run()
            return
        }

        // With ["a","c"], firstAd is "a" and lastAd is "c"; both go to the handler, along with the
        // full list.
        var firstAd = if (orderedAds.isNotEmpty()) orderedAds.first() else ""
        var lastAd = if (orderedAds.isNotEmpty()) orderedAds.last() else ""

        if (orderedAds.isEmpty()) {
            onAdsFinished.run()
            return
        }
        // The completion wrapper and the handlers are built before the readiness checks, so the
        // early returns below simply drop them.
        val onCompleteRunnable: Runnable? = CompletionAction(onAdsFinished, 2)
        val dismissCallback = AdDismissHandler(
            firstAd,
            orderedAds,
            this,
            activity,
            onCompleteRunnable,
            lastAd,
            key,
            onAdsFinished,
            1
        )
        val nativeAdManager: NativeAdManager =
            NativeAdManager(activity, ArrayList(orderedAds), dismissCallback)
        // When requireLoaded is false or missing, the call runs onAdsFinished and returns without
        // starting the coroutine.
        val requireLoaded = placement?.placementConfig?.requireLoaded ?: false
        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }
        val adConfig2 = SettingsManager.instance!!
        if (!adConfig2.isReady()) {
            onAdsFinished.run()
            return
        }
        if (!requireLoaded) {
            onAdsFinished.run()
            return
        }

        // A coroutine on lifecycleScope is cancelled when the activity's lifecycle is destroyed.
        activity.lifecycleScope.launch(
            CoroutineErrorHandler(
                CoroutineExceptionHandler.Key,
                1
            )
        ) {

            showSequentially(
                orderedAds,
                onAdsFinished,
                sequential,
                sequentialDelay,
                activity,
                nativeAdManager
            )


        }

    }

    /**
     * Follows the same steps as showAllAdsSequentially, but skips the lastShownTime interval
     * check, passes 0 instead of 1 as the handler's last argument and runs showSequentiallyDirect.
     */
    fun showAllAdsDirect(
        activity: Activity,
        key: String,
        onAdsFinished: Runnable
    ) {
        Log.d("showAllAdsSequentiallyDirect", "show $key")
        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }
        val adConfig = SettingsManager.instance!!
        val config = adConfig.getConfig()
        val placement = config?.placements?.get(key)
        val adItems = config?.adItems
        val sequential = placement?.placementConfig?.sequential ?: false
        val sequentialDelay =
            (placement?.placementConfig?.delaySeconds ?: 1) * 1000L  // Convert to millis
        // Same as the sequential variant: a non-BaseActivity runs onAdsFinished and returns.
        val activity = activity as? BaseActivity ?: run {
            onAdsFinished.run()
            return
        }

        val orderedAds = placement?.orderedAds?.filter {
            val item = adItems?.get(it)
            item?.enable == true
        }?.toMutableList() ?: mutableListOf()



        var firstAd = if (orderedAds.isNotEmpty()) orderedAds.first() else ""
        var lastAd = if (orderedAds.isNotEmpty()) orderedAds.last() else ""

        if (orderedAds.isEmpty()) {
            onAdsFinished.run()
            return
        }
        val onCompleteRunnable: Runnable? = CompletionAction(onAdsFinished, 2)
        val dismissCallback = AdDismissHandler(
            firstAd,
            orderedAds,
            this,
            activity,
            onCompleteRunnable,
            lastAd,
            key,
            onAdsFinished,
            0
        )
        val nativeAdManager: NativeAdManager =
            NativeAdManager(activity, ArrayList(orderedAds), dismissCallback)
        val requireLoaded = placement?.placementConfig?.requireLoaded ?: false
        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }
        val adConfig2 = SettingsManager.instance!!
        if (!adConfig2.isReady()) {
            onAdsFinished.run()
            return
        }
        if (!requireLoaded) {
            onAdsFinished.run()
            return
        }

        activity.lifecycleScope.launch(
            CoroutineErrorHandler(
                CoroutineExceptionHandler.Key,
                2
            )
        ) {

            showSequentiallyDirect(
                orderedAds,
                onAdsFinished,
                sequential,
                sequentialDelay,
                activity,
                nativeAdManager
            )


        }

    }


    /**
     * Shows the ad pooled under backupAdKey. Each failure is reported through
     * taggedAdCallback.onAdFailedToShow with a reason; on success, eventTracker runs in a
     * coroutine.
     */
    fun showBackupInterstitial(
        activity: Activity,
        onNoAdsDisplayed: Runnable?,
        onAdDismiss: BannerListener
    ) {
        val taggedAdCallback = TaggedAdCallback(5, activity, onNoAdsDisplayed, onAdDismiss)
        val loadCallBack = AdLoadCallBack(9)

        Log.d("InterstitialAds", "showBackupInterstitialInNeed")
        val lifecycleActivity = activity as? BaseActivity
        // An empty backupAdKey, or one that is absent from adsPool, reports "No ad loaded".
        if (backupAdKey.isNotEmpty() == true && adsPool.containsKey(backupAdKey)) {
            Log.d("InterstitialAds", "showBackupInterstitialInNeed success ${backupAdKey}")


            val ad = adsPool[backupAdKey]
            if (ad == null) {
                taggedAdCallback.onAdFailedToShow("No ad loaded")
                return
            }


            val config = adConfig.getConfig()
            val intervalMillis = (config?.timing?.intervalSeconds ?: 30) * 1000L

            // Check interval
            if (System.currentTimeMillis() - lastShownTime < intervalMillis) {
                // Example: intervalSeconds=60 and a last show 20 s ago gives 20000 < 60000, so the
                // show is refused.
                taggedAdCallback.onAdFailedToShow("Interval does not matches")
                return
            }
            // A non-BaseActivity has no lifecycleScope, so the callback is told the ad cannot
            // be shown.
            if (lifecycleActivity == null) {
                taggedAdCallback.onAdFailedToShow("No lifecycle scope")
                return
            }
            lifecycleActivity.lifecycleScope.launch(
                CoroutineErrorHandler(
                    CoroutineExceptionHandler.Key,
                    3
                )
            ) {
                // eventTracker receives the pooled ad, this instance and both callbacks.
                eventTracker(ad, activity, this@PreloadInterstitial, taggedAdCallback, loadCallBack)
            }
        } else {
            taggedAdCallback.onAdFailedToShow("No ad loaded")
        }
    }

    /**
     * isNativeLoaded gates the call, and presentNativeInterstitial then runs its own readiness
     * check again before showing.
     */
    fun showNativeInterstitial(
        activity: Activity,
        adItem: String,
        onNoAdsDisplayed: Runnable?,
        onAdDismiss: BannerListener
    ) {
        Log.d("NativeInterstitialAds", "showNativeInterstitial $adItem")


        val okHandle = isNativeLoaded(activity, adItem)
        if (okHandle) {
            presentNativeInterstitial(activity, adItem, onNoAdsDisplayed, onAdDismiss = onAdDismiss)
        } else {
            onNoAdsDisplayed?.run()
        }


    }

    /**
     * Ready means the placement is enabled and AdManager has its ad, or else that "native_backup"
     * is configured and ready; unlike isNativeLoaded, this check does not test config readiness or
     * an empty unit.
     */
    fun presentNativeInterstitial(
        activity: Activity,
        adItem: String,
        onNoAdsDisplayed: Runnable?,
        onAdDismiss: BannerListener
    ) {
        val controller = FullscreenNativeLauncher(activity, adItem)

        Log.d("TAG::", "placementKey : $adItem")
        if (SettingsManager.instance == null) {
            SettingsManager.instance = SettingsManager(activity)
        }
        val settingsManager = SettingsManager.instance!!
        val config = settingsManager.getConfig()

        // Check ready: the placement's own ad first, then the native backup
        val item = config?.adItems?.get(adItem)
        var isReady = false
        if (item != null && item.enable) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            if (AdManager.instance!!.hasAdReady(key = adItem)) {
                isReady = true
            } else {
                val backupItem = settingsManager.getConfig()?.adItems?.get("native_backup")
                if (backupItem != null) {
                    if (AdManager.instance == null) {
                        AdManager.instance = AdManager(activity)
                    }
                    isReady = AdManager.instance!!.hasAdReady("native_backup")
                }
            }
        }

        if (isReady) {
            // The binding carries onAdDismiss, onNoAdsDisplayed and this instance into the
            // fullscreen launcher's show call.
            controller.show(activity, OnBoardingItemBinding(onAdDismiss, activity, onNoAdsDisplayed, this, 12))
        } else {
            onNoAdsDisplayed?.run()
        }
    }



}
