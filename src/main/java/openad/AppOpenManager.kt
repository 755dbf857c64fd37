/*
 * Keeps at most one app open ad, loads it by unit id and shows it on the activity in front. The
 * activity callbacks, registered at construction, track that activity, and onStart, as a process
 * lifecycle observer, either shows the cached ad or starts a load with the last unit id. Callers
 * that arrive during a load are queued, and each hears the same outcome. The showing flag blocks a
 * second show until the ad's dismissal or show failure clears it along with the cached ad.
 */
package openad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import format.OpenAdCallback

/**
 * The app open ad: one cached ad, shown on a splash that asks for it or, while observing the
 * process lifecycle, whenever the app comes back to the foreground.
 */
class AppOpenManager(context: Context) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Loads use the application, not an activity, as their context.
     */
    private val application = context.applicationContext as Application
    private var appOpenAd: AppOpenAd? = null
    /**
     * Wall-clock time of the last successful load, which isAvailable measures the ad's age
     * against.
     */
    private var loadTimeMillis = 0L
    private var loading = false
    private var showing = false
    private var currentActivity: Activity? = null
    /**
     * Remembered so that onStart can reload the same unit without a caller.
     */
    private var lastUnitId: String? = null
    /**
     * Callbacks of callers that asked while a load was already running; emptied when that load
     * ends.
     */
    private val waiting = mutableListOf<OpenAdCallback>()

    /** Runs when a shown ad is dismissed or fails to show. */
    @JvmField
    var onDismissed: OpenAdCallback? = null

    /** Set while the observer is being added, so the replayed ON_START shows nothing. */
    @JvmField
    var ignoreLifecycleEvent = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** An ad is cached and younger than four hours. */
    fun isAvailable(): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTimeMillis < 4 * 3_600_000L

    fun load(unitId: String, callback: OpenAdCallback?) {
        if (isAvailable()) {
            callback?.onLoaded()
            return
        }
        // A call during a running load only queues its callback: its unitId is ignored and a null
        // callback is dropped.
        if (loading) {
            callback?.let { waiting.add(it) }
            return
        }
        loading = true
        lastUnitId = unitId
        AppOpenAd.load(application, unitId, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    loading = false
                    appOpenAd = ad
                    loadTimeMillis = System.currentTimeMillis()
                    callback?.onLoaded()
                    // The queue is copied and cleared before anyone is notified, so callbacks
                    // queued by a load started from inside one of them stay for that new load.
                    val pending = waiting.toList()
                    waiting.clear()
                    pending.forEach { it.onLoaded() }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loading = false
                    Log.d("TAG::", "open ad load failed: ${loadAdError.message}")
                    callback?.onFailed(loadAdError.message)
                    val pending = waiting.toList()
                    waiting.clear()
                    pending.forEach { it.onFailed(loadAdError.message) }
                }
            })
    }

    fun show(activity: Activity) {
        val ad = appOpenAd
        // With nothing to show, the dismiss callback still runs so a waiting splash can move on;
        // for example, an ad loaded five hours ago fails isAvailable because 18,000,000 ms is not
        // below 14,400,000.
        if (showing || ad == null || !isAvailable()) {
            onDismissed?.onDismissed()
            return
        }
        // In both cases the ad is spent: the cache empties and showing clears before the callback
        // runs.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                showing = false
                onDismissed?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                showing = false
                onDismissed?.onDismissed()
            }
        }
        // Set before show, so another show call before dismissal only reports a dismissal.
        showing = true
        ad.show(activity)
    }

    /** Back in the foreground: the cached ad shows; with none, one is loaded for the next return. */
    override fun onStart(owner: LifecycleOwner) {
        if (ignoreLifecycleEvent) return
        val activity = currentActivity
        if (activity != null && isAvailable()) {
            show(activity)
        } else {
            // No load happens here until some caller has passed a unit id to load.
            lastUnitId?.let { load(it, null) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Both the started and resumed callbacks record the activity, so show targets the one in
     * front.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Only the tracked activity is forgotten, so destroying an older one leaves the current one
     * set.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        @JvmField
        var instance: AppOpenManager? = null
    }
}
