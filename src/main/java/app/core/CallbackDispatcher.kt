/*
 * Routes callbacks from ad, camera, download, media and future-completion interfaces through one
 * class that pairs a target object with an integer type code. Each override casts target to the
 * class it expects. Where one interface method serves several call sites, a when on type picks the
 * branch, and the else branch takes any code not listed. The two constructor values are the only
 * fields, so every effect lands on the target or on objects reached from it. A target that does
 * not match its type fails with a ClassCastException at the first cast.
 */
package app.core

import ads.AdDisplayController
import ads.AdError
import ads.AdPayload
import ads.AdWebViewHost
import ads.AttachListener
import ads.AutoRefreshController
import ads.BannerAdView
import ads.BannerPresenter
import ads.ClickableAdView
import ads.CloseListener
import ads.HelperView
import ads.ImpressionListener
import ads.ImpressionReporter
import ads.ItemClickHandler
import ads.LoadCallback
import ads.LoadResultCallback
import ads.NativeAdData
import ads.ReleaseListener
import ads.RichMediaController
import ads.StandardAd
import ads.StandardAdEngine
import ads.ViewabilityTracker
import ads.VisibilityCallback
import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import async.FutureChains
import camera.CountingImageReader
import camera.ImageCaptureError
import camera.TransformationInfo
import camera.TransformationListener
import capture.ImageCaptureStage
import common.Numbers
import download.DownloadRequest
import download.DownloadTask
import executor.ThreadChecks
import extractor.SeekTable
import futures.CompleterResolver
import futures.FutureCompleter
import geometry.Transforms
import imaging.ImageAvailableListener
import imaging.ImageSource
import imaging.ManagedSurface
import java.lang.ref.Reference
import loaders.AdRequestHandler
import logging.CameraLog
import media.TimestampScaler
import pending.PendingResult
import processing.OutputConfig
import processing.OutputSurface
import processing.SettableFutureHolder
import processing.SurfaceOutputEntry
import sessions.SessionEvent
import sessions.SessionEvents
import text.Encodings
import transport.PayloadTransformer
import util.Utils

/**
 * One callback object for many call sites: [type] selects the behaviour of the
 * callbacks that have more than one, [target] is the object the callback works on.
 */
class CallbackDispatcher(
    val target: Any,
    val type: Int
) : CompleterResolver, TimestampScaler,
    ImageAvailableListener, PayloadTransformer, AttachListener, LoadCallback, LoadResultCallback, CloseListener,
    ReleaseListener, ItemClickHandler, VisibilityCallback, TransformationListener, ad.parser.AdMarker {

        /**
         * Cancels any pending timer before resetting the presenter. It then reports the ad as
         * opened using the context of the presenter's container view, not the context passed in.
         */
        override fun onAttach(context: Context) {
            val presenter = target as BannerPresenter
            val timer = presenter.timer
            if (timer != null) {
                timer.cancel()
            }
            presenter.reset()
            val viewContext = presenter.containerView().context
            presenter.listener.onOpened(presenter.ad, viewContext)
        }

        /**
         * Encodes the session event to a string, logs it at debug level and returns that string's
         * bytes in the charset held by Encodings.DEFAULT. An input that is not a SessionEvent
         * makes the cast throw.
         */
        override fun apply(input: Any): Any {
            val event = input as SessionEvent
            target as EventRelay
            val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
            Log.d("EventGDTLogger", "Session Event: $encoded")
            return encoded.toByteArray(Encodings.DEFAULT)
        }

        /**
         * Type 21 drives a standard ad engine. Any other type passes the payload, cast to
         * NativeAdData, and the error unchanged to a request handler.
         */
        override fun onResult(payload: AdPayload?, error: AdError?) {
            when (type) {
                21 -> {
                    val ad = payload as StandardAd?
                    val engine = target as StandardAdEngine
                    // A non-null ad is shown at once, and no refresh is scheduled from this path.
                    if (ad != null) {
                        engine.show(ad)
                    } else {
                        Utils.log(null, "StandardAdMasterEngine: No new ad")
                        // Schedule the next refresh when no ad came back
                        if (engine.autoRefresh && engine.refreshInterval > 0) {
                            val adView = engine.adView
                            val refreshTask = engine.refreshTask
                            // Removing the task before posting keeps one pending refresh, since
                            // repeated empty results would otherwise queue several copies. For
                            // example, with refreshInterval 30000 the next attempt runs 30000 ms
                            // after this empty result.
                            adView.removeCallbacks(refreshTask)
                            adView.postDelayed(refreshTask, engine.refreshInterval.toLong())
                        }
                    }
                }
                else -> (target as AdRequestHandler).handle(payload as NativeAdData?, error)
            }
        }

        /**
         * Type 16 closes a display controller. Every other type collapses an expanded rich-media
         * view back into its default layout and lets the banner's engine resume.
         */
        override fun release() {
            when (type) {
                16 -> (target as AdDisplayController).close()
                else -> {
                    val controller = (target as AdWebViewHost).delegate as RichMediaController
                    val expandedView = controller.expandedView
                    // Nothing happens unless both the expanded container and the web view are
                    // still set.
                    if (expandedView != null && controller.webView != null) {
                        if (expandedView.parent != null) {
                            (controller.expandedView.parent as ViewGroup).removeView(controller.expandedView)
                            controller.expandedView.removeAllViews()
                            controller.expandedView.setOnCloseListener(null)
                            controller.expandedView = null
                            controller.attachView(controller.webView)
                            controller.setState("default")
                        }
                        // This runs whether or not the view was detached above: the owning
                        // banner's engine is marked not expanded and is resumed only if its state
                        // allows it.
                        val relay = controller.relay
                        if (relay != null) {
                            val holder = (relay.target as BannerAdView).engineHolder
                            if (holder != null) {
                                val engine = holder.engine as StandardAdEngine
                                val engineState = engine.state
                                engineState.expanded = false
                                if (engineState.canResume()) {
                                    engine.resume()
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Updates the request's downloaded byte count and percentage. A total of -1 or 0 gives a
         * percent of -1. For example, 512 bytes of 2048 gives 25.0.
         */
        fun onProgress(total: Long, current: Long) {
            val listener = (target as DownloadTask).progressListener
            if (listener != null) {
                val percent = if (total != -1L && total != 0L) current * 100.0f / total else -1.0f
                val request = listener as DownloadRequest
                request.progress.bytesDownloaded = current
                request.progress.percent = percent
                // A message is sent only when the content length changes, so progress calls that
                // repeat the same total post nothing.
                if (total != request.contentLength) {
                    request.contentLength = total
                    val handler: Handler? = request.handler
                    if (handler != null) {
                        // The 64-bit total is split into its high and low 32-bit halves for the
                        // two int arguments of message 10. For example, 5000000000 becomes arg1 1
                        // and arg2 705032704.
                        handler.obtainMessage(10, (total shr 32).toInt(), total.toInt(), request).sendToTarget()
                    }
                }
            }
        }

        /**
         * Stores the completer on the object picked by type and returns a label for the pending
         * future. The else branch covers any type other than 0, 9, 11 and 27.
         */
        override fun attachCompleter(completer: FutureCompleter): Any {
            return when (type) {
                0 -> {
                    val waiter = target as RepeatingRequestWaiter
                    waiter.startCompleter = completer
                    "WaitForRepeatingRequestStart[$waiter]"
                }
                9 -> {
                    val surface = target as ManagedSurface
                    // Writing under surface.lock orders this assignment with any other block that
                    // synchronizes on the same lock.
                    synchronized(surface.lock) {
                        surface.terminationCompleter = completer
                    }
                    "DeferrableSurface-termination($surface)"
                }
                11 -> {
                    val executor = Utils.directExecutor()
                    val future = target as PendingResult
                    // This branch stores no completer. Instead it hands the pending result and the
                    // completer, with the direct executor and the flag false, to
                    // FutureChains.propagate.
                    FutureChains.propagate(false, future, completer, executor)
                    "nonCancellationPropagating[$future]"
                }
                27 -> {
                    val holder = target as SettableFutureHolder
                    holder.completer = completer
                    "SettableFuture hashCode: " + holder.hashCode()
                }
                else -> {
                    (target as SurfaceOutputEntry).closeCompleter = completer
                    "SurfaceOutputImpl close future complete"
                }
            }
        }

        /**
         * Type 5 counts the image as pending under the reader's lock and then passes the source
         * on. Other types take the latest image at the capture stage and discard it.
         */
        override fun onImageAvailable(imageSource: ImageSource) {
            when (type) {
                5 -> {
                    val reader = target as CountingImageReader
                    synchronized(reader.lock) {
                        // The count is raised before dispatchImage, so it already includes this
                        // image while the dispatch runs.
                        reader.pendingCount++
                    }
                    reader.dispatchImage(imageSource)
                }
                else -> {
                    target as ImageCaptureStage
                    try {
                        // Three outcomes are handled: a non-null image is logged and closed, a
                        // null result is handled, and an IllegalStateException from
                        // acquireLatestImage is caught.
                        val image = imageSource.acquireLatestImage()
                        if (image != null) {
                            // The main-thread check runs on every path: the image path, the null
                            // path and the exception path.
                            ThreadChecks.checkMainThread()
                            CameraLog.write("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
                            image.close()
                        } else {
                            ImageCaptureError(2, "Failed to acquire latest image", null)
                            ThreadChecks.checkMainThread()
                        }
                    } catch (exception: IllegalStateException) {
                        ImageCaptureError(2, "Failed to acquire latest image", exception)
                        ThreadChecks.checkMainThread()
                    }
                }
            }
        }

        /**
         * Clicks on disabled views are ignored, and nothing happens when no click listener is set.
         * Otherwise the item id goes to the listener, which must be an EventRelay.
         */
        override fun onItemClick(itemId: Int, view: View) {
            val adView = target as ClickableAdView
            if (view.isEnabled) {
                val clickListener = adView.clickListener
                if (clickListener != null) {
                    (clickListener as EventRelay).onItemSelected(itemId)
                }
            }
        }

        /**
         * Type 12 handles viewability of a tracked view, type 17 updates an auto-refresh
         * controller, and any other type acts only when the view is visible.
         */
        override fun onComplete(isVisible: Boolean) {
            when (type) {
                12 -> {
                    val tracker = target as ViewabilityTracker
                    val helperRef: Reference<*>? = tracker.helperViewRef
                    // Either reference may be null or may return null from get(), so both are
                    // checked before use.
                    val overlay = if (helperRef == null) null else helperRef.get() as HelperView?
                    if (overlay == null) {
                        Utils.log("ViewabilityTracker", "help view is null")
                    } else {
                        val parent: ViewParent? = overlay.parent
                        val rootRef: Reference<*>? = tracker.rootViewRef
                        val view = if (rootRef == null) null else rootRef.get() as View?
                        if (parent != null && parent === view) {
                            Utils.log("ViewabilityTracker", "onViewVisibilityChanged = $isVisible")
                            val event = tracker.event
                            val viewabilityListener = tracker.listener
                            if (isVisible) {
                                // onVisible fires only if start() leaves the tracker in the
                                // started state.
                                tracker.start()
                                if (tracker.started) {
                                    viewabilityListener.onVisible(event)
                                }
                                return
                            }
                            viewabilityListener.onHidden(event)
                            // Hiding notifies the listener first, then reports with false and a
                            // fraction of 0.0, and returns before the reference is dropped.
                            tracker.report(false, 0.0f, view)
                            return
                        }
                        // When the overlay has another parent, or the root view is gone, the
                        // overlay's state listener is removed and the reference is cleared.
                        Utils.log("ViewabilityTracker", "onStateChanged viewParent is null or not equals to rootView")
                        overlay.setStateChangedListener(null)
                        tracker.helperViewRef.clear()
                    }
                    // The helper reference is set to null on both the missing-overlay path and the
                    // detached path. The attached path returns before reaching this line.
                    tracker.helperViewRef = null
                }
                17 -> (target as AutoRefreshController).update()
                else -> {
                    val adObject = target as ImpressionReporter
                    if (isVisible) {
                        adObject.host.callback as ImpressionListener
                    }
                }
            }
        }

        /**
         * The target maps output configs to output surfaces. Each surface receives the rotation
         * minus its config's offset, negated when mirrored, then brought into range.
         */
        override fun onRotationChanged(info: TransformationInfo) {
            for ((key, value) in target as Map<*, *>) {
                // For example, rotation 90 with offset 180 gives -90, and mirroring turns it into
                // 90. Without mirroring, -90 would become 270.
                var delta = info.rotationDegrees - (key as OutputConfig).rotationOffset
                if ((key as OutputConfig).mirrored) delta = -delta
                val rect: RectF = Transforms.defaultRect
                // Bring the angle into 0..359
                val normalized = ((delta % 360) + 360) % 360
                (value as OutputSurface).updateRotation(normalized)
            }
        }

        /**
         * Multiplies the timestamp by sampleRate, divides by 1000000, then clamps the result to
         * 0..totalSamples-1. For example, 500000 at rate 44100 gives 22050, which becomes 9999 if
         * totalSamples is 10000.
         */
        override fun scaleTimestamp(timestamp: Long): Long {
            val formatter = target as SeekTable
            val scaled = (timestamp * formatter.sampleRate) / 1000000L
            return Numbers.constrainValue(scaled, 0L, formatter.totalSamples - 1L)
        }
}
