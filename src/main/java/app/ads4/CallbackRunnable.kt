/*
 * Carries up to four untyped argument slots and an integer label in one Runnable, so unrelated
 * work can be posted through a single class: an ad click notice, SDK start-up, a load-tracker
 * completion and camera capture callbacks. run() switches on label, casts each slot to the type
 * that branch expects and calls through. A slot of the wrong type fails with ClassCastException
 * only when the task runs. Labels outside 0 to 7 all take the final branch.
 */
package app.ads4

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import com.google.ads.mediation.chartboost.d_2
import s4.AdRequest2
import t4.AdCallbackSink
import u4.AdError2
import support.CallbackWrapper
import support.LoadTracker
import support.LoadRequest
import deferred.PendingResult
import futures.ResultFactory
import futures.ListenableFutureTask
import a8.CoroutineUtils

class CallbackRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val label: Int
) : Runnable {

    /**
     * Fills the slots in the order request, callback, error, dispatcher with label 0, so the error
     * lands in third, where the click branch reads it; extra is dropped, and that branch never
     * reads the dispatcher in fourth.
     */
    constructor(
        adRequest: AdRequest2?,
        callback: AdCallbackSink?,
        extra: String?,
        error: AdError2?,
        dispatcher: CallbackDispatcher
    ) : this(adRequest, callback, error, dispatcher, 0)

    override fun run() {
        when (label) {
            0 -> {
                // A null request ends the task with no effect.
                val adRequest = first as AdRequest2?
                if (adRequest != null) {
                    val callback = second as AdCallbackSink?
                    if (callback != null) {
                        callback.onAdClicked(third as AdError2?)
                    } else {
                        // the message is built but not logged
                        val msg = "Callback missing for ${CallbackDispatcher.describe(adRequest)} on onAdClicked"
                    }
                }
            }

            // Slots hold the API object, app ID, app signature and the listener to register for
            // start completion.
            1 -> {
                val api = first as ChartboostApi
                val appId = second as String
                val appSignature = third as String
                val onStarted = fourth as d_2
                try {
                    // Blocks whichever thread runs this task for 100 ms before the identity work.
                    Thread.sleep(100L)
                    val identity = api.chartboostIdentityRepo
                    // Loads identity data and refreshes identity info only when they are missing;
                    // any exception here is logged and swallowed, so the SDK start below still
                    // runs.
                    if (identity.identityData == null) {
                        identity.loadIdentityData()
                    }
                    if (identity.identityInfoRef.value.get() == null) {
                        identity.refreshIdentityInfo(identity.context)
                    }
                } catch (e: Exception) {
                    Log.d("ChartboostApi", "startIdentity error $e")
                }
                AppContextProvider.init(api.chartboostApplicationContext)
                val sdk = api.chartboostDataUseConsentWrapper
                // Locking on the SDK wrapper serialises concurrent start attempts, so only the
                // first caller to see isStarted false performs the start.
                synchronized(sdk) {
                    try {
                        // Wraps whatever handler is current, only when the SDK is not yet started.
                        if (!sdk.isStarted) {
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(defaultHandler))
                        }
                        // The listener is queued on every call, even when the SDK has already
                        // started.
                        sdk.startCallbacks.add(AtomicReference(onStarted))
                        if (sdk.isStarted) {
                            // already started, nothing more to do
                        } else {
                            // A launch count of 2 or more clears firstLaunch; a count of 1 leaves
                            // it as stored.
                            if (sdk.launchState.launchCount > 1) {
                                sdk.firstLaunch = false
                            }
                            // Set before prepare and start, so a later caller inside the lock
                            // takes the already-started path even if start throws.
                            sdk.isStarted = true
                            sdk.prepare()
                            // An already-initialised SDK is notified with a null error and
                            // completed at once; otherwise start receives the app ID and
                            // signature.
                            if (sdk.isInitialized) {
                                sdk.notifyStarted(null)
                                sdk.isInitialized = true
                                sdk.completeStart()
                            } else {
                                sdk.start(appId, appSignature)
                            }
                            // Checked after start, so the warning appears only when no COPPA
                            // consent is stored and the SDK still reports not initialised.
                            if (sdk.privacyStore.getConsent("coppa") == null && !sdk.isInitialized) {
                                Log.w(
                                    LogTag.TAG,
                                    "COPPA is not set. If this app is child directed, please use ´addDataUseConsent(android.content.Context, com.chartboost.sdk.Privacy.model.COPPA)´ to set the correct value."
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log(
                            LogTag.TAG,
                            "Cannot initialize Chartboost sdk due to internal error $e"
                        )
                        // Failure reaches notifyStarted with an AdError2 wrapping the exception,
                        // where the success path passes null.
                        sdk.notifyStarted(AdError2(4, e, 3))
                    }
                }
            }

            2 -> {
                InMobiSdk.a(
                    first as Context?,
                    second as SdkInitializationListener?,
                    third as String?,
                    fourth as JSONObject?
                )
            }

            3 -> {
                val tracker = first as LoadTracker
                // The request leaves the pending set before finishRequest runs on it.
                tracker.pendingRequests.remove(second as LoadRequest)
                val finished = tracker.finishRequest(second as LoadRequest)
                val pending = third as PendingResult
                // The pending result is completed before its future is wrapped, and both futures
                // go into one ListenableFutureTask on the shared task executor.
                pending.complete()
                val list = listOf(
                    finished,
                    ResultFactory.wrap(pending.future)
                )
                val task = ListenableFutureTask(ArrayList(list), false, CoroutineUtils.taskExecutor())
                // The fourth slot's Runnable becomes a listener on that combined task and runs on
                // the same executor.
                task.addListener(fourth as Runnable, CoroutineUtils.taskExecutor())
            }

            // Labels 4 to 6 unwrap the CallbackWrapper's stored callback as a capture callback and
            // forward the session, the request, and the result, partial result or failure
            // respectively.
            4 -> ((first as CallbackWrapper)._callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted(
                second as CameraCaptureSession,
                third as CaptureRequest,
                fourth as TotalCaptureResult
            )

            5 -> ((first as CallbackWrapper)._callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed(
                second as CameraCaptureSession,
                third as CaptureRequest,
                fourth as CaptureResult
            )

            6 -> ((first as CallbackWrapper)._callback as CameraCaptureSession.CaptureCallback).onCaptureFailed(
                second as CameraCaptureSession,
                third as CaptureRequest,
                fourth as CaptureFailure
            )

            7 -> {
                IronSourceNativeAdAdapter.a(
                    first as IronSourceNativeAdAdapter?,
                    second as JSONObject?,
                    third as NativeAdSmashListener?,
                    fourth as String?
                )
            }

            else -> {
                // Every label above 7 or below 0 lands here; the slots must hold the native ad,
                // its data, a view binder and ad info.
                LevelPlayNativeAd.b(
                    first as LevelPlayNativeAd?,
                    second as AdapterNativeAdData?,
                    third as AdapterNativeAdViewBinder?,
                    fourth as AdInfo?
                )
            }
        }
    }
}
