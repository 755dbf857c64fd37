/*
 * Runs one of many deferred actions, chosen by id, against an untyped target, so one Runnable
 * class can be posted for unrelated screens and components. The caller must pair each id with a
 * target of the matching type, because run casts the target and a mismatch throws
 * ClassCastException. Some branches carry logic of their own: a pending-task countdown, releasing
 * video surfaces, the ad show pipeline, retry attempts and security provider installation. Any id
 * not listed, including the 29 set by the secondary constructor, treats the target as an
 * ErrorCallback.
 */
package app.ui.helpers

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import app.aderrors.ShowError
import app.media.PendingTaskCounter
import app.tasks.ErrorCallback
import app.tasks.ErrorSource
import app.tasks.PendingAction
import app.video.VideoSurfaceView
import app.view.ViewVisibilityController
import com.facebook.appevents.AnalyticsUtils
import com.google.android.gms.security.ProviderInstaller
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombListFragment
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A2_2
import com.inmobi.media.C1_2
import com.inmobi.media.G0_2
import com.inmobi.media.Q3_2
import com.inmobi.media.S1_2
import com.inmobi.media.S9_2
import com.inmobi.media.W9
import com.inmobi.media.X0_2
import com.inmobi.media.b1_2
import com.inmobi.media.bc_2
import com.inmobi.media.f0_2
import com.inmobi.media.g0_2
import com.inmobi.media.i1_2
import com.inmobi.media.k1_2
import com.inmobi.media.l2_2
import com.inmobi.media.t6_2
import com.inmobi.media.u9_2
import com.inmobi.media.vc_2
import com.inmobi.media.wc_2
import org.json.JSONObject
import app.ads4.AdShowTask
import app.ads4.DownloadCallback
import app.ads4.EventType
import app.ads4.RetryingRequest
import app.ads4.SdkUtils
import app.ads4.SecurityProviderInstaller
import app.ads4.TrackingEvent

class DeferredActionTask(val target: Any?, val id: Int) : Runnable {

    /**
     * Ignores the source and stores the callback with id 29, which no branch names, so run falls
     * through to the else branch and calls onError.
     */
    constructor(callback: ErrorCallback, source: ErrorSource) : this(callback, 29)

    override fun run() {
        when (id) {
            0 ->
                with(target as TimerBombListFragment) {
                    AnalyticsUtils.logEvent(this, "click_back_list_timer_bomb", null)
                    AnalyticsUtils.navigateBackWithAd(this, R.id.action_timerBombListFragment_to_homeFragment, "full_back_home")
                }

            1 ->
                with(target as PendingTaskCounter) {
                    // Counts one completion under the lock. Nothing happens once the counter is
                    // released. Reaching exactly zero calls onAllCompleted, and going below zero
                    // stores an IllegalStateException instead. For example, with a count of 1, one
                    // run completes the counter and a second run records the error.
                    synchronized(lock) {
                        if (!released) {
                            pendingCount--

                            if (pendingCount <= 0L) {
                                // A negative count means more completions than pending tasks
                                if (pendingCount < 0L) {
                                    val illegalStateException = IllegalStateException()

                                    // Locking the same lock again is allowed because JVM monitors
                                    // are reentrant.
                                    synchronized(lock) {
                                        error = illegalStateException
                                    }
                                } else onAllCompleted()
                            }
                        }
                    }
                }

            2 ->
                with(target as ViewVisibilityController) {
                    targetView?.visibility = View.GONE
                }

            22 -> {
                u9_2.b(target as JSONObject)
            }

            // Ids 3 and 5 through 23, plus 22, each cast the target to the type that the called
            // static function expects and pass it on.
            3 -> {
                InMobiAudio.a(target as InMobiAudio)
            }

            // Asks the input method service to show the keyboard for this view, with no flags.
            4 ->
                with(target as View) {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        this,
                        0
                    )
                }

            5 -> {
                A2_2.a(target as A2_2)
            }

            6 -> {
                C1_2.a(target as C1_2)
            }

            7 -> {
                G0_2.a(target as G0_2)
            }

            8 -> {
                com.inmobi.media.N_2.a(target as com.inmobi.media.N_2)
            }

            9 -> {
                Q3_2.a(target as Q3_2)
            }

            10 -> {
                S1_2.a(target as WebView)
            }

            11 -> {
                S9_2.a(target as S9_2)
            }

            12 -> {
                W9.a(target as W9)
            }

            13 -> {
                X0_2.b(target as com.inmobi.media.k)
            }

            14 -> {
                com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)
            }

            15 -> {
                b1_2.a(target as b1_2)
            }

            16 -> {
                bc_2.a(target as bc_2)
            }

            17 -> {
                f0_2.a(target as g0_2)
            }

            18 -> {
                i1_2.a(target as i1_2)
            }

            19 -> {
                k1_2.a(target as k1_2)
            }

            20 -> {
                l2_2.a(target as List<*>)
            }

            21 -> {
                t6_2.a(target as t6_2)
            }

            23 -> {
                vc_2.a(target as wc_2)
            }

            24 -> {
                // Detaches every listener's player from the output only while a surface exists,
                // then releases the texture and the surface. Nulling both fields afterwards makes
                // a repeated run skip the release calls.
                with(target as VideoSurfaceView) {
                    val currentSurface = surface
                    if (currentSurface != null) {
                        for (listener in surfaceListeners) {
                            listener.player.setVideoOutput(null)
                        }
                    }
                    surfaceTexture?.release()
                    currentSurface?.release()
                    surfaceTexture = null
                    surface = null
                }
            }

            25 -> {
                // Registers itself as the manager's show task and then checks, in order:
                // connectivity, then presence of an ad unit, then asset validity. The first
                // failure is reported and stops the show. When all checks pass, the ad is either
                // downloaded first or rendered directly.
                with(target as AdShowTask) {
                    val appRequest = holder.appRequest
                    if (appRequest != null) {
                        val adManager = manager
                        adManager.showTask = this
                        if (!SdkUtils.isInternetAvailable(adManager.environment.context)) {
                            adManager.reportShowError(appRequest, ShowError.INTERNET_UNAVAILABLE_AT_SHOW)
                        } else {
                            val adUnit = appRequest.adUnit
                            if (adUnit == null) {
                                adManager.reportAdError(appRequest, ShowError.NO_AD_FOUND)
                            } else if (!adManager.assetValidator.isValid(adUnit)) {
                                adManager.reportAdError(appRequest, ShowError.ASSET_MISSING)
                            } else {
                                // Track the start of the show only once per request
                                if (!appRequest.started) {
                                    appRequest.started = true
                                    adManager.track(
                                        TrackingEvent(EventType.START, "", adManager.adTypeInfo.typeName, appRequest.location)
                                    )
                                }
                                val currentAdUnit = appRequest.adUnit
                                if (currentAdUnit != null && currentAdUnit.isDownloadRequired) {
                                    // A missing URL or path is passed to the downloader as an
                                    // empty string.
                                    val url = currentAdUnit.downloadUrl ?: ""
                                    val path = currentAdUnit.downloadPath ?: ""
                                    adManager.downloader.download(url, path, true, DownloadCallback(adManager, appRequest))
                                } else {
                                    adManager.render(appRequest)
                                }
                            }
                        }
                    } else {
                        Log.e("AdApi", "Missing app request on render")
                    }
                }
            }

            26 -> {
                with(target as RetryingRequest) {
                    // The atomic counter is bumped before the call, so if the counter held 2, this
                    // attempt is numbered 3.
                    attempt(null, attemptCounter.incrementAndGet(), false)
                }
            }

            27 -> {
                with(target as SecurityProviderInstaller) {
                    try {
                        // Passes itself as the listener for the asynchronous install. Any
                        // exception thrown while starting it is logged and not rethrown.
                        ProviderInstaller.installIfNeededAsync(context, this)
                    } catch (e: Exception) {
                        SdkUtils.logError(TAG, "ProviderInstaller $e")
                    }
                }
            }

            28 -> {
                (target as PendingAction).execute()
            }

            else -> {
                (target as ErrorCallback).onError()
            }
        }
    }

}
