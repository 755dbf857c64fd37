/*
 * Packs a type code and up to five captured values into one Runnable, so a single class can carry
 * many different deferred calls to a handler, thread or executor. Each constructor fixes the type
 * and stores its arguments in five untyped fields. run() switches on the type, casts the fields
 * back to what that branch expects and makes one call. The constructor and type used must agree
 * with those casts, or run() throws ClassCastException. Types 7 and 8 also release waiting code
 * when they finish, and type 9 starts loading a backup splash native ad.
 */
package app.ads

import com.facebook.applinks.b_2
import ads.config.SettingsManager
import ads.manager.AdManager
import ads.manager.AudioTrackReleaser
import ads.manager.PlaybackInfo
import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads2.ConsentAdHandler
import app.dispatch2.DoneButtonContainer
import app.dispatch3.CallbackRunner
import views.ViewFinder
import callbacks.DismissCallback
import com.applovin.impl.W2_2
import com.applovin.impl.ie
import com.applovin.impl.la_2
import com.applovin.impl.ma
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.g_2
import com.applovin.impl.y4
import com.veltelix.ads.NativeAdView
import com.inmobi.media.N1_2
import com.inmobi.media.S1_2
import com.inmobi.media.T1_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.vungle.ads.L_2
import com.vungle.ads.internal.m0_2
import com.vungle.ads.t_2
import requests.AdRequestContext
import sync.ReleaseCondition
import tasks.CompletionTask
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.A_2
import org.json.JSONObject

class AdActionTask : Runnable {
    // Selects which deferred call run() performs with the captured values below.
    val type: Int
    val subject: Any?
    val text: Any?
    val extra: Any?
    val handler: Any?
    val listener: Any?

    constructor(subject: PersonalizeApiClient, text: String, extra: PersonalizeRequest, handler: Handler, listener: PersonalizeApiClient.OnCompleteListener) {
        // The type is fixed at 4 so run() hands these five values, in the same order, to
        // PersonalizeApiClient.b.
        this.type = 4
        this.subject = subject
        this.text = text
        this.extra = extra
        this.handler = handler
        this.listener = listener
    }

    // 9 constructor
    constructor(extra: AdManager, listener: Fragment, handler: FragmentActivity, text: DismissCallback) {
        // subject stays null here, so branch 9 passes a null bannerAds and the banner-hiding block
        // in surfaceOnGlobalLayoutListener is skipped.
        this.type = 9
        this.extra = extra
        this.listener = listener
        this.subject = null
        this.handler = handler
        this.text = text
    }

    /**
     * The third argument goes to handler, while the overload below sends its third argument to
     * listener, so the caller's overload decides which field each cast in run() reads.
     */
    constructor(subject: Any?, extra: Any?, handler: Handler?, listener: Any?, text: Any?, type: Int) {
        this.type = type
        this.subject = subject
        this.extra = extra
        this.handler = handler
        this.listener = listener
        this.text = text
    }

    constructor(subject: Any?, extra: Any?, listener: Any?, handler: Any?, text: Any?, type: Int) {
        this.type = type
        this.subject = subject
        this.extra = extra
        this.listener = listener
        this.handler = handler
        this.text = text
    }

    constructor(subject: Any?, text: String?, extra: Any?, listener: Any?, handler: Any?, type: Int) {
        this.type = type
        this.subject = subject
        this.text = text
        this.extra = extra
        this.listener = listener
        this.handler = handler
    }

    /**
     * The type is fixed at 8; listener and handler hold the lock and condition a waiting thread
     * blocks on until the fetch in branch 8 ends.
     */
    constructor(subject: URL, extra: A_2, text: String, listener: ReentrantLock, handler: Condition) {
        this.type = 8
        this.subject = subject
        this.extra = extra
        this.text = text
        this.listener = listener
        this.handler = handler
    }


    override fun run() {
        when(type) {
            0 -> {
                val view = subject as NativeAdView
                val advertisement = extra as AdManager
                // The view is hidden before the manager shows the ad into it.
                b_2.hide(view)
                advertisement.showNativeAdInView(
                    listener as Fragment,
                    handler as Handler,
                    text as String,
                    view
                )
            }
            1 -> {
                ma.a(subject as ma, text as String, extra as la_2, listener, handler as JSONObject)
            }
            2 -> {
                MediationServiceImpl.f(
                    subject as MediationServiceImpl,
                    extra as ie,
                    listener as g_2,
                    handler as Activity,
                    text as com.applovin.impl.mediation.ads.a_2.a_3
                )
            }
            3 -> {
                y4.i(
                    subject as y4,
                    extra as View,
                    listener as FrameLayout,
                    handler as ViewTreeObserver,
                    text as W2_2
                )
            }
            4 -> {
                PersonalizeApiClient.b(
                    subject as PersonalizeApiClient,
                    text as String,
                    extra as PersonalizeRequest,
                    handler as Handler,
                    listener as PersonalizeApiClient.OnCompleteListener
                )
            }
            5 -> {
                t_2.a(
                    subject as com.vungle.ads.internal.protos.g_2,
                    text as String,
                    extra as String,
                    listener as String,
                    handler as String
                )
            }
            6 -> {
                m0_2.c(
                    subject as Context,
                    text as String,
                    extra as m0_2,
                    listener as L_2,
                    handler as AdRequestContext
                )
            }
            7 -> {
                val audioTrack = subject as AudioTrack
                val audioListener = extra as com.facebook.a_2?
                val releaseHandler = handler as Handler
                val playbackInfo = listener as PlaybackInfo
                val releaseCondition = text as ReleaseCondition
                // finally makes every step below run even if flush or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The callback is posted only when a listener was given and the handler's
                    // looper thread is still running.
                    if (audioListener != null && releaseHandler.looper.thread.isAlive) {
                        releaseHandler.post(CallbackRunner(3, audioListener, playbackInfo))
                    }
                    // Opening the condition lets any thread waiting for this release go on.
                    releaseCondition.open()
                    synchronized (AudioTrackReleaser.releaseLock) {
                        // The count is shared by every pending release, so it is checked under the
                        // lock; with two releases queued, the first takes it from 2 to 1 and keeps
                        // the executor, and the second takes it to 0, shuts the executor down and
                        // clears the field.
                        if (--AudioTrackReleaser.pendingReleaseCount == 0) {
                            AudioTrackReleaser.releaseExecutor.shutdown()
                            AudioTrackReleaser.releaseExecutor = null
                        }
                    }
                }
            }
            8 -> {
                val condition = handler as Condition
                val openIdKeyUrl = subject as URL
                val result = extra as A_2
                val kid = text as String
                val lock = listener as ReentrantLock
                val connection = openIdKeyUrl.openConnection() as HttpURLConnection

                try {
                    val reader = InputStreamReader(connection.inputStream, Charsets.UTF_8)
                    val data = reader.buffered().readText()
                    connection.inputStream.close()
                    val json = JSONObject(data)
                    // The JSON body is read as an object keyed by kid, and optString stores that
                    // key's value in result.b; on any exception result.b is left unchanged and
                    // only a log line is written.
                    result.b = json.optString(kid)
                } catch (e: Exception) {
                    Log.d(ViewFinder::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    connection.disconnect()
                    // Condition.signal must be called while holding its lock, and doing it in
                    // finally wakes the waiting thread whether or not the fetch succeeded.
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
            9 -> {
                surfaceOnGlobalLayoutListener(
                    advertisement = extra as AdManager,
                    fragment = listener as Fragment,
                    onAdsDismiss = text as Runnable,
                    activity = handler as FragmentActivity,
                    bannerAds = subject as ViewGroup?
                )
            }
            else -> {
                S1_2.a(
                    subject as S1_2,
                    extra as N1_2,
                    handler as Handler,
                    listener as T1_2,
                    text as WebView
                )
            }
        }
    }

    /**
     * Hides the splash banner when the fragment is shown and the settings allow it, then always
     * sets the completion callback and loads the splash backup native ad.
     */
    private fun surfaceOnGlobalLayoutListener(
        advertisement: AdManager,
        fragment: Fragment,
        onAdsDismiss: Runnable,
        activity: FragmentActivity,
        bannerAds: ViewGroup?
    ) {

        try {
            // All four checks must pass: the fragment is attached, added and not hidden, and a
            // banner view exists.
            if (!fragment.isDetached && fragment.isAdded && !fragment.isHidden && bannerAds != null) {
                val hostActivity = fragment.activity
                if (hostActivity != null) {
                    val isEnabled = SettingsManager.getInstance(hostActivity).isEnabled()
                    // Comparing with == true makes a missing config, placement or placementConfig
                    // count as disabled.
                    val splashBannerEnabled = SettingsManager.getInstance(hostActivity).getConfig()?.placements?.get("banner_splash")?.placementConfig?.enabled == true
                    if (isEnabled && splashBannerEnabled) {
                        advertisement.enabled = false
                        // The throw jumps straight to the catch below, so with the splash banner
                        // placement enabled the ad is switched off and the banner is left visible.
                        throw NullPointerException()
                    }
                    // INVISIBLE hides the banner but keeps its space in the layout.
                    bannerAds.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This step sits outside the try, so it runs whatever the banner checks did; the cast to
        // DoneButtonContainer two lines down is also uncaught and throws if the native manager is
        // another type.
        advertisement.completionCallback = CompletionTask(onAdsDismiss, 2)
        val consentAdHandler = ConsentAdHandler(
            advertisement,
            activity
        )
        (advertisement.nativeAdManager as DoneButtonContainer).loadNativeAd(activity, null, "splash_native_backup", consentAdHandler)
    }
}
