/*
 * Loads and shows an AdMob app open ad. loadAd looks up the enabled "admob" IDs for a key in the
 * remote ad config, and requestAd tries them in order, moving to the next ID after each failed
 * load. The activity callbacks keep currentActivity on the last started or resumed activity.
 * onStart shows the held ad there when isAdAvailable allows, and otherwise reloads with the last
 * key. The companion showing flag is shared by every instance and blocks a second show.
 */
package com.veltelix.ads

import adcore.AdCallback
import adcore.AdsEnvironment
import adcore.AdsManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.applovin.impl.adview.a0_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import holder.ConfigHolder
import openad.AdmobOpenAdContentCallback
import openad.AdmobOpenAdLoadCallback
import remoteconfig.AdConfigManager
import java.util.ArrayList

class AdmobOpenAppManager(private val application: Application) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        /**
         * Set to the newest instance on construction.
         */
        var instance: AdmobOpenAppManager? = null
        var showing = false
    }

    private var currentActivity: Activity? = null
    var appOpenAd: AppOpenAd? = null
    private var loadCallback: AdmobOpenAdLoadCallback? = null
    /**
     * Stored before the config check, so onStart still retries a key that has no configured IDs.
     */
    private var adUnitId: String? = null
    private var loading = false
    var loadTimeMillis: Long = 0
    private var configHolder: ConfigHolder? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        instance = this
    }

    fun loadAd(adUnitId: String, callback: AdCallback<Unit>?) {
        this.adUnitId = adUnitId
        val cmp = AdConfigManager.sharedInstance(application)
        var ids: List<String> = emptyList()
        cmp.let { config ->
            config.getConfig()?.let { cfg ->
                if (config.isReady()) {
                    // ids stays empty when the config is missing, not ready or has no entry for
                    // the key, which ends in the onError below.
                    if (cfg.sources?.containsKey(adUnitId) == true) {
                        cfg.sources?.get(adUnitId)?.let { list ->
                            val admobOpenSources =
                                list.filter { it.platform == "admob" && it.isEnable }
                            ids = admobOpenSources.map {
                                // A null debugConfig throws here; in debug mode a fixed ID
                                // replaces each configured one.
                                if (AdsEnvironment.debugConfig!!.isDebug) "ca-app-pub-3940256099942544/9257395921" else it.id
                            }
                        }
                    }
                }
            }
        }
        if (ids.isEmpty()) {
            callback?.onError(NullPointerException("Ad open does not config"))
            return
        }
        requestAd(ids, OpenAdCallbackWrapper(callback))
    }

    fun requestAd(list: List<String>, callback: AdCallback<AppOpenAd>?) {
        if (list.isEmpty()) {
            callback?.onError(NullPointerException("No ads found"))
            return
        }
        // Only the head is tried, so a blank head fails the whole chain instead of skipping to the
        // next ID.
        val unitId = list.firstOrNull()
        if (unitId.isNullOrBlank()) {
            callback?.onError(NullPointerException("No ads found"))
            return
        }
        val loadCB = LoadCallbackWrapper(callback, list, this, unitId)
        if (unitId == null) {
            loadCB.onError(NullPointerException("Unit id is null or empty"))
        } else {
            // A held ad that passes isAdAvailable is returned at once and no new load starts.
            if (isAdAvailable()) {
                appOpenAd?.let { loadCB.onSuccess(it) }
            } else {
                loadCallback = AdmobOpenAdLoadCallback(this, loadCB)
                AppOpenAd.load(
                    application,
                    unitId,
                    AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback!!
                )
            }
        }
    }

    /**
     * True only when an ad is held, the config is ready, a0_2.b() minus loadTimeMillis is under 4
     * * 3600000 = 14,400,000, loading is false, and the AdsManager app-open source is not ready;
     * an exception while reading it counts as not ready.
     */
    fun isAdAvailable(): Boolean {
        var canRequest = false
        try {
            val adsManager = AdsManager.sharedInstance(application)
            val appOpenSource = adsManager.appOpen()
            if (appOpenSource.isReady) {
                canRequest = true
            } else {
                // only read; the value does not affect availability
                val appOpenState = adsManager.appOpenState.value
            }
            // only read; the value does not affect availability
            val disableTime = AdsManager.sharedInstance(application).disableTime.value
        } catch (e: Exception) {
            e.printStackTrace()
            canRequest = false
        }
        return if (appOpenAd != null &&
            AdConfigManager.sharedInstance(application).isReady() &&
            a0_2.b() - loadTimeMillis < 4 * 3600000 &&
            !canRequest &&
            !loading
        ) {
            true
        } else false
    }

    /**
     * Adapts a Unit callback, so loadAd's caller learns only success or failure.
     */
    internal class OpenAdCallbackWrapper(private val callback: AdCallback<Unit>?) :
        AdCallback<AppOpenAd> {
        override fun onSuccess(data: AppOpenAd) {
            callback?.onSuccess(Unit)
        }

        override fun onError(error: NullPointerException?) {
            callback?.onError(error)
        }
    }

    /**
     * Moves to the next ID when a load fails. With [A, B], a failure on A calls requestAd with
     * [B], and a failure on B calls it with [], which reports "No ads found". The load error
     * itself never reaches the caller, and remove drops only the first match, so a duplicated ID
     * is tried again.
     */
    internal class LoadCallbackWrapper(
        private val callback: AdCallback<AppOpenAd>?,
        private val list: List<String>,
        private val manager: AdmobOpenAppManager,
        private val unitId: String
    ) :
        AdCallback<AppOpenAd> {
        override fun onSuccess(data: AppOpenAd) {
            callback?.onSuccess(data)
        }

        override fun onError(error: NullPointerException?) {
            val data = ArrayList<String>(list).apply {
                remove(unitId)
            }
            manager.requestAd(data, callback)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared whenever any activity is destroyed, even if another activity is still current.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The reload has no callback; it only gives the next start an ad to show.
        if (showing || !isAdAvailable()) {
            adUnitId?.let {
                loadAd(it, null)
            }
            return
        }
        appOpenAd?.fullScreenContentCallback = AdmobOpenAdContentCallback(this)
        // Runs 100 ms later on the main thread and checks showing again there. Setting showing
        // before show stops a second posted run from showing the ad twice.
        Handler(Looper.getMainLooper()).postDelayed({
            currentActivity?.let {
                if (currentActivity != null && !showing) {
                    showing = true
                    appOpenAd!!.show(currentActivity!!)
                }
            }
        }, 100)
    }
}
