/*
 * Serves as a consent and ad callback, an open-ad loader and a banner shower, keeping two untyped
 * fields, `host` and `callback`. Each constructor fills them differently, and each method casts
 * them to the type it needs. So a method works only on an instance built by the matching
 * constructor; another pairing throws ClassCastException. The Application constructor wraps
 * AdConfig and OpenAdLoader in lazies, and `loadOpenAd`, `preload` and `getInstance` rely on
 * those. `showBanner` casts `callback` to f_2, which only the three-argument constructor sets, for
 * any variant but 4.
 */
package app.ads2

import adcallback.AdCallback
import adcallback.AdViewListener
import adcallback.NativeAdHolder
import adconfig.AdConfig
import adconfig.AdId
import adconfig.AdSource
import adconfig.Placement
import analytics.EventLogger
import android.app.Activity
import android.app.Application
import android.content.Context
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.G_2
import com.veltelix.ads.NativeAdView
import com.facebook.appevents.f_2
import com.google.android.gms.ads.AdView
import com.google.android.ump.FormError
import fallback.BannerFallbackCallback
import ads.manager.AdManager
import natives.NativeAdManager
import openad.OpenAdLoader

class ConsentAdHandler : AdCallback<NativeAdHolder>, ConsentCallback {
    /**
     * Untyped on purpose; the constructor that was used decides whether this is an activity, a
     * lazy config, a native manager or a preload manager.
     */
    val host: Any?
    val callback: Any?

    constructor(host: Any?, callback: Any?) {
        // Used as given; the consent callbacks expect `host` to be an Activity and `callback` a
        // Runnable, and `onSuccess`/`onFailure` expect an AdManager and an Activity.
        this.host = host
        this.callback = callback
    }

    constructor(application: Application) {
        // Lazy, so AdConfig and OpenAdLoader are only built when `loadOpenAd` first reads them.
        host = lazy {
            if (AdConfig.instance == null) {
                AdConfig.instance = AdConfig(application)
            }
            AdConfig.instance!!
        }
        callback = lazy { OpenAdLoader(application) }
    }

    // Variant 4 keeps the native manager and the preload manager as they are;
    // any other variant wraps the native manager for backup native ads.
    constructor(nativeManager: NativeAdManager?, preloadBannerManagement: BannerPreloadManager, variant: Int) {
        when (variant) {
            4 -> {
                host = nativeManager
                callback = preloadBannerManagement
            }
            else -> {
                host = preloadBannerManagement
                // Any variant other than 4 needs a non-null native manager; a null one throws
                // NullPointerException here.
                callback = f_2(nativeManager!!)
            }
        }
    }

    override fun onSuccess(data: NativeAdHolder) {
        // Success and failure both lead to the same default ad load.
        AdManager.loadDefaultAds(host as AdManager, callback as Activity)
    }

    override fun onFailure(error: NullPointerException) {
        AdManager.loadDefaultAds(host as AdManager, callback as Activity)
    }

    override fun onCmpMessageShown() {
        EventLogger.logEvent(host as Activity, "cmp_message_show")
    }

    override fun onConsentAllFailed() {
        // Even when consent fails, the callback still runs, so the flow after consent is not held
        // up.
        EventLogger.logEvent(host as Activity, "consent_all_failed")
        (callback as Runnable).run()
    }

    override fun onConsentAllResult(alreadyConsented: Boolean) {
        // An earlier consent skips the success event, but the callback runs either way.
        if (!alreadyConsented) {
            EventLogger.logEvent(host as Activity, "consent_all_success")
        }
        (callback as Runnable).run()
    }

    override fun onConsentDismissed() {
        (callback as Runnable).run()
    }

    override fun onConsentFormFailed(error: FormError) {
        (callback as Runnable).run()
    }

    override fun onSomeOptionsConsent(purposeCount: Int, vendorCount: Int) {
        // Counts are sent as text, so 3 purposes becomes "3" under this key as spelled.
        val params = hashMapOf(
            "purpose_amout" to purposeCount.toString(),
            "vendors_amout" to vendorCount.toString()
        )
        EventLogger.logEvent(host as Activity, "consent_some_options", params)
        (callback as Runnable).run()
    }

    /**
     * Resolves the placement the same way BannerPreloadManager does. It takes the first enabled
     * source of the unit and starts the open-ad load only when that source's network is exactly
     * "admob".
     */
    fun loadOpenAd(placementKey: String, openAdCallback: OpenAdCallback?) {
        val config = host as Lazy<AdConfig>
        var source: AdSource? = null
        val placements = config.value.getSettings()?.placements as Map<String, Placement>?
        val adIds = config.value.getSettings()?.adIds as Map<String, AdId>?
        val placement = placements?.get(placementKey)
        val enabledIds = placement?.adIdKeys
            ?.filter { adIds?.get(it)?.enabled == true }
            ?.toMutableList()
            ?: ArrayList<String>()
        val firstId = enabledIds.firstOrNull().toString()
        val adId = adIds?.get(firstId)
        val enabled = placement?.state?.enabled ?: false
        val unitId = adId?.unitId ?: ""
        val settings = config.value.getSettings()
        // Without settings or a ready config, `source` stays null and the call fails below.
        if (settings != null && config.value.isReady()) {
            val adUnits = settings.adUnits as Map<String, List<AdSource>>?
            if (adUnits != null && adUnits.containsKey(unitId)) {
                source = adUnits[unitId]?.firstOrNull { it.enabled }
            }
        }
        if (enabled && source != null) {
            // This is a plain string comparison, not AdNetwork.fromName, so the network text must
            // match exactly.
            if (source.network == "admob") {
                (callback as Lazy<OpenAdLoader>).value.load(unitId, openAdCallback)
            } else {
                openAdCallback?.onFailure(NullPointerException("Load open error, open ads does not configured"))
            }
        } else {
            openAdCallback?.onFailure(NullPointerException("Load open error, open ads does not configured"))
        }
    }

    /**
     * An empty `sources` list first tries a backup native ad found through f_2. Otherwise the
     * first enabled source loads a banner with a BannerFallbackCallback. Every failure path hides
     * `container` and calls `onFailed`.
     */
    fun showBanner(
        activity: G_2,
        placementKey: String,
        adUnitId: String,
        sources: ArrayList<AdSource>,
        container: ViewGroup,
        listener: AdViewListener?
    ) {
        if (sources.isEmpty()) {
            val backupHelper = callback as f_2
            // If no backup key is found, the method goes on to the banner path, where the empty
            // list fails at once.
            if (f_2.h(activity, placementKey) != null) {
                Log.d("TAG::", "start show backup native ")
                val backupKey = f_2.h(activity, placementKey)
                if (backupKey == null) {
                    container.visibility = View.GONE
                    listener?.onFailed()
                    Log.d("TAG::", " show backup native No ads available")
                } else {
                    val nativeManager = backupHelper.c as NativeAdManager
                    // The native ad is only taken when the manager reports it ready for the backup
                    // key.
                    if (nativeManager.isAdReady(backupKey)) {
                        val context = nativeManager.context as Context
                        if (AdConfig.instance == null) {
                            AdConfig.instance = AdConfig(context)
                        }
                        val adConfig = AdConfig.instance!!
                        val adIds = adConfig.getSettings()?.adIds as Map<String, AdId>?
                        val adId = adIds?.get(backupKey)
                        val enabled = adId?.enabled ?: false
                        val unitId = adId?.unitId ?: ""
                        val holder: NativeAdHolder?
                        if (!enabled) {
                            holder = null
                        } else {
                            val loadedAds = nativeManager.loadedAds as HashMap<String, NativeAdHolder>
                            // Removing the holder means a loaded native ad is shown only once. The
                            // preload that follows asks the manager to load the key again.
                            holder = if (loadedAds.containsKey(unitId)) loadedAds.remove(unitId) else null
                            nativeManager.preload(activity, backupKey, null, null)
                        }
                        if (holder == null) {
                            container.visibility = View.GONE
                            listener?.onFailed()
                            Log.d("TAG::", " show backup native No ads available")
                        } else {
                            val view = NativeAdView(activity)
                            if (AdConfig.instance == null) {
                                AdConfig.instance = AdConfig(activity)
                            }
                            val adConfig2 = AdConfig.instance!!
                            val placements = adConfig2.getSettings()?.placements as Map<String, Placement>?
                            placements?.get(backupKey)
                            // The container is made visible and cleared before the native view is
                            // added, so only one ad is shown in it.
                            container.visibility = View.VISIBLE
                            container.removeAllViews()
                            container.addView(view)
                            // The view's item state is reset before the holder binds to it.
                            view.setAdItem(null)
                            view.setBackupAdItem(null)
                            view.setNativePrimaryKeyLoaded(false)
                            holder.bind(view)
                            // A native ad has no banner view to pass, so the listener gets null on
                            // success.
                            listener?.onLoaded(null)
                            Log.d("TAG::", " show backup native success")
                        }
                    } else {
                        container.visibility = View.GONE
                        listener?.onFailed()
                        Log.d("TAG::", " show backup native No ads available")
                    }
                }
                return
            }
        }
        val source = sources.firstOrNull { it.enabled }
        if (source == null) {
            container.visibility = View.GONE
            listener?.onFailed()
            return
        }
        // Only an ADMOB source gets a loader; every other network hides the container and fails.
        val loader = if (AdNetwork.fromName(source.network) == AdNetwork.ADMOB) {
            b_2.p(source)
        } else {
            null
        }
        if (loader == null) {
            container.visibility = View.GONE
            listener?.onFailed()
            return
        }
        // The callback is given the full source list, the chosen source, this handler and the
        // container.
        val bannerCallback = BannerFallbackCallback(listener, activity, sources, source, this, placementKey, adUnitId, container)
        val position = source.position
        val view: AdView?
        if (position != "top" && position != "bottom" || !source.collapsible) {
            view = loader.loadBanner(activity, null, bannerCallback)
        } else {
            view = loader.loadBanner(activity, position, bannerCallback)
        }
        // A view is added only when the loader returns one at once; the container's visibility is
        // not changed here.
        if (view != null) {
            container.addView(view)
        }
    }

    /** Loads the open ad of [placementKey] ahead of its show. */
    fun preload(placementKey: String, openAdCallback: OpenAdCallback?) = loadOpenAd(placementKey, openAdCallback)

    companion object {
        // Filled by `getInstance` on the first call and reused after that.
        var instance: ConsentAdHandler? = null

        /** The shared open-ad loader, built from the application on first use. */
        @JvmStatic
        fun getInstance(context: Context): ConsentAdHandler =
            instance ?: ConsentAdHandler(context.applicationContext as Application).also { instance = it }
    }
}
