/*
 * Bundles many unrelated deferred actions into one Runnable that switches on the integer kind.
 * Each case casts the three untyped slots (owner, target and payload) to the types it expects and
 * then does one action, such as binding ad views, toggling constraint proxy components, pacing
 * report sends, delivering a Callable's result through a Handler, adding an InMobi media view or
 * starting an animator. Secondary constructors fill the slots for kinds 9, 3, 2 and 13, and every
 * other kind is built with the primary constructor. Cases 5 to 8, 10 and 11 pass this object into
 * a callback and hand that callback to a channel, pipeline or relay held in target.
 */
package app.tasks

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.work.Logger
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import work.Processor
import work.ViewTraverser
import binding.AdViewBinder
import utils.ComponentToggle
import extras.WorkExtras
import connection.ConnectionHandler
import reports.ForcedEventSender
import crash.ReportEntry
import callbacks.CallbackChannel
import pipeline.CallbackPipeline
import relay.CallbackRelay
import reply.ResultDelivery
import sinks.ResultSink
import consumers.ResultConsumer
import com.facebook.a_2
import com.facebook.appevents.f_2
import com.facebook.internal.g_2
import com.facebook.login.s_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.InMobiNative
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import ui.LoaderHolder
import mapping.NativeAssetMapper
import views.AnimationTarget
import views.ViewSupport
import app.ads4.ScriptBridge

// Dispatches on [kind]; what owner, target and payload hold depends on the case.
class ActionRunnable(
  @JvmField val kind: Int,
  @JvmField var owner: Any?,
  @JvmField var target: Any?,
  @JvmField var payload: Any?
) : Runnable {

  /**
   * Kind 9 with all slots empty. Before run, owner must be set to a Handler, because that cast has
   * no null check. Target and payload may stay null.
   */
  constructor() : this(9, null, null, null)

  /**
   * Kind 3 stores its arguments in a different order from the parameters: extras go to owner, the
   * processor to target and the token to payload.
   */
  constructor(processor: Processor, token: ViewTraverser?, extras: WorkExtras?) :
    this(3, extras, processor, token)

  /**
   * Kind 2 puts the pending result in owner, the intent in target and the context in payload. The
   * intent must be non-null because case 2 casts it without a null check.
   */
  constructor(intent: Intent?, context: Context?, pendingResult: BroadcastReceiver.PendingResult?) :
    this(2, pendingResult, intent, context)

  // The animation target is accepted but not stored.
  constructor(
    view: View?,
    animationTarget: AnimationTarget?,
    loaderHolder: LoaderHolder?,
    animator: ValueAnimator?
  ) : this(13, animator, loaderHolder, view)

  override fun run() {
    // A slot holding the wrong type throws ClassCastException when run executes, not when the
    // object is built.
    when (kind) {
      0 -> {
        val data = owner as NativeAdMapper
        val mediaContent = data.mediaContent
        // An index of -1 means no media view held the media content, so the list is left as it is.
        var index = -1
        val list = target as ArrayList<View>
        // Only the first media view in the list is searched for the media content.
        loop@ for (i in 0 until list.size) {
          val view = list[i]
          val mediaView = view is com.google.android.gms.ads.nativead.MediaView
          if (!mediaView && view !is com.google.android.gms.ads.formats.MediaView) {
            continue
          }
          val viewGroup = view as FrameLayout
          for (j in 0 until viewGroup.childCount) {
            if (viewGroup.getChildAt(j) === mediaContent) {
              index = i
              break@loop
            }
          }
          // This line is reached only when the first media view did not contain the content, so
          // the search stops there.
          break
        }
        // Moves the content view to the end. For [title, mediaView, icon] with a match at index 1,
        // the list becomes [title, icon, content].
        if (index >= 0) {
          list.removeAt(index)
          list.add(mediaContent)
        }
        val nativeAd = data.nativeAd
        val containerView = payload as View?
        AdViewBinder.bind(containerView, nativeAd)
        val tracker = nativeAd.tracker
        // When the ad has no tracker, the views are still bound but nothing is tracked.
        tracker?.trackViews(containerView, list, mediaContent)
      }
      1 -> {
        val data = owner as ConnectionHandler
        val component = target as ComponentName?
        val iBinder = payload as IBinder?
        data.onConnected(component, iBinder)
      }
      2 -> {
        val data = owner as BroadcastReceiver.PendingResult
        val intent = target as Intent
        val ctx = payload as Context?
        try {
          // Each flag defaults to false when its extra is missing, so an absent key disables that
          // proxy.
          val isBatteryNotLowProxyEnabled = intent
            .getBooleanExtra(
              "KEY_BATTERY_NOT_LOW_PROXY_ENABLED",
              false
            )
          val isBatteryChargingProxyEnabled = intent
            .getBooleanExtra(
              "KEY_BATTERY_CHARGING_PROXY_ENABLED",
              false
            )
          val isStorageNotLowProxyEnabled = intent
            .getBooleanExtra(
              "KEY_STORAGE_NOT_LOW_PROXY_ENABLED",
              false
            )
          val isNetworkStateProxyEnabled = intent
            .getBooleanExtra(
              "KEY_NETWORK_STATE_PROXY_ENABLED",
              false
            )
          val message = "Updating proxies: " +
              "(BatteryNotLowProxy (" + isBatteryNotLowProxyEnabled + ")" +
              ", BatteryChargingProxy (" + isBatteryChargingProxyEnabled + ")" +
              ", StorageNotLowProxy (" + isStorageNotLowProxyEnabled + ")" +
              ", NetworkStateProxy (" + isNetworkStateProxyEnabled + "), "
          Logger.get()
            .debug(Logger.tagWithPrefix("ConstrntProxyUpdtRecvr"), message)
          // The four toggles run in a fixed order. If one throws, the later toggles are skipped,
          // but the finally block still runs.
          ComponentToggle.setEnabled(
            ctx,
            BatteryNotLowProxy::class.java,
            isBatteryNotLowProxyEnabled
          )
          ComponentToggle.setEnabled(
            ctx,
            BatteryChargingProxy::class.java,
            isBatteryChargingProxyEnabled
          )
          ComponentToggle.setEnabled(
            ctx,
            StorageNotLowProxy::class.java,
            isStorageNotLowProxyEnabled
          )
          ComponentToggle.setEnabled(
            ctx,
            NetworkStateProxy::class.java,
            isNetworkStateProxyEnabled
          )
        } finally {
          // Finishing in a finally block ends the asynchronous broadcast even when reading extras
          // or toggling components throws.
          data.finish()
        }
      }
      3 -> {
        val data = payload as ViewTraverser?
        val extras = owner as WorkExtras?
        val processor = target as Processor
        processor.start(data, extras)
      }
      4 -> {
        val data = owner as ForcedEventSender
        val report = target as ReportEntry
        data.sendReport(report, payload as TaskCompletionSource<*>?)
        (data.rateState.counter as AtomicInteger).set(0)
        // Gives the base spacing in milliseconds. At 10 reports per minute this is 60000 / 10 =
        // 6000 ms. A rate of 0 gives infinity, which the cap below reduces to one hour.
        val backoffDelay = 60000.0 / data.ratePerMinute
        val step = data.backoffStep()
        // Applies exponential backoff. With base 2 and step 3 the delay is 6000 × 2³ = 48000 ms.
        var delayForBatch = backoffDelay * Math.pow(data.backoffBase.toDouble(), step.toDouble())
        // The delay never exceeds 3600000 ms, which is one hour.
        delayForBatch = Math.min(3600000.0, delayForBatch)
        // The delay is shown in seconds to two decimals, so 48000 ms prints as "Delay for: 48.00 s
        // for report: " followed by the report id.
        val message = "Delay for: " + String.format(
          Locale.US,
          "%.2f",
          delayForBatch / 1000.0
        ) + " s for report: " + report.reportId
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
          Log.d("FirebaseCrashlytics", message, null)
        }
        try {
          // Blocks the current thread for the whole delay. toLong drops fractional milliseconds,
          // and an interrupt ends the wait early.
          Thread.sleep(delayForBatch.toLong())
        } catch (ignored: InterruptedException) {
        }
      }
      5 -> {
        // Only target is read in this branch. The type code passed with this object is the only
        // thing that differs between the callback cases.
        val callback = f_2(this, 8)
        val channel = target as CallbackChannel
        channel.post(callback)
      }
      6 -> {
        val callback = a_2(this, 10)
        val channel = target as CallbackChannel
        channel.post(callback)
      }
      7 -> {
        val callback = a_2(this, 11)
        val pipeline = target as CallbackPipeline
        pipeline.enqueue(callback)
      }
      8 -> {
        val callback = g_2(this, 10)
        val pipeline = target as CallbackPipeline
        pipeline.enqueue(callback)
      }
      9 -> {
        // If target is null or the call throws, obj stays null and null is still delivered to the
        // consumer.
        var obj: Any? = null
        try {
          val callable = target as Callable<*>?
          obj = callable?.call()
        } catch (e: Exception) {
        }
        val consumer = payload as ResultConsumer?
        val delivery = ResultDelivery(16, consumer as ResultSink?, obj)
        val handler = owner as Handler
        handler.post(delivery)
      }
      10 -> {
        val callback = g_2(this, 16)
        val relay = target as CallbackRelay
        relay.schedule(callback)
      }
      11 -> {
        val callback = s_2(this, 15)
        val relay = target as CallbackRelay
        relay.schedule(callback)
      }
      12 -> {
        val data = owner as NativeAssetMapper
        val wrapper = data.adWrapper
        val relativeLayout = payload as RelativeLayout
        // getWidth returns 0 when the layout has not been measured yet, and that 0 is passed on as
        // the requested width.
        val width = relativeLayout.width
        val inMobiNative = wrapper.adObject as InMobiNative
        val mediaView = inMobiNative.getPrimaryViewOfWidth(
          target as Context?, null, relativeLayout, width
        )
        if (mediaView != null) {
          relativeLayout.addView(mediaView)
          val height = mediaView.layoutParams.height
          // The aspect ratio is width over height, so 600 by 300 gives 2.0. A non-positive height,
          // such as the negative WRAP_CONTENT or MATCH_PARENT constants, leaves the ratio unset.
          if (height > 0) {
            data.setMediaContentAspectRatio(mediaView.layoutParams.width.toFloat() / height)
          }
        }
      }
      13 -> {
        val loaderHolder = target as LoaderHolder?
        val view = payload as View?
        ViewSupport.attach(view, loaderHolder)
        val data = owner as ValueAnimator
        data.start()
      }
      else -> {
        // Any kind not matched above, including values outside 0 to 13, lands here and needs a
        // ScriptBridge in owner. The web view and the script string may be null.
        val data = owner as ScriptBridge
        val webView = target as WebView?
        val str = payload as String?
        data.runScript(webView, str)
      }
    }
  }
}
