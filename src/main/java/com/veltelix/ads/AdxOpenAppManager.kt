/*
 * Loads one app open ad through an Ad Manager request and keeps it with its load time for reuse.
 * loadAd returns the held ad when isAdAvailable passes. Otherwise it starts a load whose callback
 * either stores the ad or clears the stored key. The activity callbacks track the current
 * activity, and onStart either shows the held ad on it after a delay or triggers a reload. Only
 * one unit ID is tried, with no fallback, and the companion instance is never assigned in this
 * class.
 */
package com.veltelix.ads

import adcore.AdCallback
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
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import holder.ConfigHolder
import openad.AdxOpenAdContentCallback
import remoteconfig.AdConfigManager

/**
 * Manages app open ads loaded through Ad Manager (AdX)
 */
class AdxOpenAppManager(private val application: Application) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        var instance: AdxOpenAppManager? = null
        var showing = false
    }

    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Last key passed to loadAd; onStart reloads with it until a failed load clears it.
     */
    private var adUnitId: String? = null
    private var loadTimeMillis: Long = 0
    private var configHolder: ConfigHolder? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd(
        adUnitId: String?,
        callback: AdCallback<AppOpenAd>?
    ) {
        // Only null is rejected; an empty or blank string still goes on to AppOpenAd.load.
        when (adUnitId) {
            null -> {
                callback?.onError(NullPointerException("Unit id is null or empty"))
            }

            else -> {
                this.adUnitId = adUnitId
                if (isAdAvailable()) {
                    appOpenAd?.let {
                        callback?.onSuccess(it)
                    }
                } else {
                    loadCallback = object :
                        AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Clearing the key stops onStart from retrying this unit until loadAd
                            // is called again.
                            this@AdxOpenAppManager.adUnitId = null
                            callback?.onError(NullPointerException("Load ad error ${loadAdError.message}"))
                        }

                        override fun onAdLoaded(ad: AppOpenAd) {
                            appOpenAd = ad
                            // Starts the age window that isAdAvailable checks.
                            loadTimeMillis = a0_2.b()
                            callback?.onSuccess(ad)
                        }
                    }
                    val request: AdRequest = AdManagerAdRequest.Builder().build()
                    AppOpenAd.load(
                        application, adUnitId, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
                    )
                }
            }
        }
    }

    /**
     * True only when an ad is held, the config is ready, a0_2.b() minus loadTimeMillis is under
     * 14,400,000, and the AdsManager app-open source is not ready or throws while being read;
     * unlike the AdMob manager, there is no loading check.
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
        } catch (e: Exception) {
            e.printStackTrace()
            canRequest = false
        }
        return if (appOpenAd != null && AdConfigManager.sharedInstance(application).isReady() && a0_2.b() - loadTimeMillis < 4 * 3600000 && !canRequest
        ) {
            true
        } else false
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
        // The reload passes a null callback, so its result is seen only through the stored ad.
        if (showing || !isAdAvailable()) {
            adUnitId?.let {
                loadAd(it, null)
            }
            return
        }
        appOpenAd?.fullScreenContentCallback = AdxOpenAdContentCallback(this)
        // Waits 300 ms on the main thread and then checks showing again. Setting showing before
        // show stops a second posted run from showing the ad twice.
        Handler(Looper.getMainLooper()).postDelayed({
            currentActivity?.let {
                if (currentActivity != null && !showing) {
                    showing = true
                    appOpenAd!!.show(currentActivity!!)
                }
            }

        }, 300)
    }
}
