/*
 * Runs one deferred action chosen by taskId against the held object, which each branch first casts
 * to the type that branch needs. The actions cover settling a side sheet, refreshing text-field
 * icons, ad viewability ticks and teardown, loading emoji font metadata, drawing a star-rating
 * bitmap, and handing a background work request to a delegate worker once its constraints are
 * checked. A branch reads and writes only the state of its cast object, plus the static members it
 * calls. The object must match the selector, because a mismatched pair fails with
 * ClassCastException at the cast. Any taskId outside 0–28 takes the constraint-delegation path in
 * the else branch.
 */
package app.sidesheet

import ads.AdContainer
import ads.ConstraintsTracker
import ads.DurationStat
import ads.InterstitialParallaxAdEngine
import ads.PointStat
import ads.RewardedParallaxAdEngine
import ads.StatSender
import ads.ViewTrackerRegistry
import ads.ViewabilityTracker
import ads.VisibilityChecker
import ads.WebViewHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.workers.ConstraintTrackingWorker
import capture.CompletionReceiver
import capture.OutputEntry
import capture.OutputMap
import capture.OutputSurface
import capture.PendingRelease
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.my.target.common.MyTargetContentProvider
import com.my.tracker.campaign.CampaignService
import commands.CommandExecutorImpl
import concurrent.ObservableFuture
import constraints.ConstraintListening
import controls.ControlRefresher
import controls.ControlUpdater
import dispatch.CommandTask
import emoji.FontLoader
import endicon.DropdownIconDelegate
import endicon.EndIconAnimator
import events.GuardedTask
import executors.SerialExecutor
import futures.CancelledState
import jobs.JobRunner
import listeners.FutureListener
import logging.AdLog
import processing.CallbackProxy
import rating.RatingStarsView
import runtime.MetadataReader
import runtime.WorkRuntime
import safety.CrashGuard
import scheduling.PendingCall
import session.SessionCallback
import session.SessionController
import setup.SdkInitializer
import state.StateRefresher
import taskexec.WorkTaskExecutor
import threading.InlineExecutor
import threading.ThreadGuard
import typefaces.TypefaceFactory
import app.ads4.EmojiMetadata
import workers.DelegationLog
import workers.JobCanceller
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Runs one of several small deferred tasks against [object]; [taskId] selects which one.
 */
class TaskDispatcher(
    val `object`: Any,
    val taskId: Int,
) : Runnable {

    /**
     * Fetches the emoji font, builds its metadata and reports the outcome to the loader's callback.
     */
    private fun loadEmojiFont() {
        // Exits before doing any work if no callback is registered, and checks this under the
        // loader's lock. Both the success path and the failure path end with cleanUp, but this
        // early return skips it.
        val loader = `object` as FontLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontResult = loader.fetchFontInfo()
            val resultCode = fontResult.resultCode
            // A resultCode of 2 only takes and releases the lock, then still reaches the nonzero
            // check below and fails.
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any nonzero code becomes an exception, which the outer catch delivers to onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Two trace sections are nested here. The finally blocks end the inner one, then the
            // outer one, so begin/end calls stay paired even when typeface or metadata building
            // throws.
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.impl.create(loader.context, arrayOf(fontResult), 0)
                val buffer = com.facebook.appevents.n_2.u(loader.context, fontResult.uri)
                // A null from either the typeface factory or the buffer read aborts loading, and
                // the failure is reported through onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock with a safe call, since it may have been
            // cleared during loading. If it is null, the metadata is dropped but cleanUp still
            // runs.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadata)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (taskId) {
            /*0*/ 0 -> {
                // Clears isPosted before acting, so the flag no longer shows this tracker as
                // pending while it settles.
                val taskRunnable = `object` as SheetSettleTracker
                taskRunnable.isPosted = false
                val sideSheetBehavior = taskRunnable.behavior as SideSheetBehavior<*>
                val sheet = sideSheetBehavior.i
                // If the sheet exists and its f() returns true, the tracker settles toward
                // targetState. Otherwise w is called, but only when h equals 2. In every other
                // case nothing happens.
                if (sheet != null && sheet.f()) {
                    taskRunnable.settleTo(taskRunnable.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(taskRunnable.targetState)
                }
            }
            /*1*/ 1 -> {
                // Hands the pending call to the static runner rather than invoking it directly.
                PendingCall.runPending(`object` as PendingCall)
            }
            /*2*/ 2 -> {
                (`object` as ControlUpdater).update()
            }
            /*3*/ 3 -> {
                (`object` as ControlRefresher).refresh()
            }
            /*4*/ 4 -> {
                (`object` as EndIconAnimator).animate(true)
            }
            /*5*/ 5 -> {
                // Reads isPopupShowing once, so the icon's checked state and the remembered flag
                // get the same value.
                val taskDropdownActivate = `object` as DropdownIconDelegate
                val popupShowing = taskDropdownActivate.dropdownView.isPopupShowing
                taskDropdownActivate.setIconChecked(popupShowing)
                taskDropdownActivate.wasPopupShowing = popupShowing
            }
            /*6*/ 6 -> {
                (`object` as TextInputLayout).f.requestLayout()
            }
            /*7*/ 7 -> {
                (`object` as StateRefresher).refresh()
            }
            /*8*/ 8 -> {
                val socketStateNotification = `object` as SessionCallback
                // finish(false) is called only when the controller's state is exactly 2. Any other
                // state leaves the session untouched.
                if (socketStateNotification.controller.state == 2) {
                    socketStateNotification.controller.finish(false)
                }
            }
            /*9*/ 9 -> {
                val socketStateNotification = `object` as com.facebook.appevents.f_2
                // resume runs only when the controller's state equals 4.
                if ((socketStateNotification.c as SessionController).state == 4) {
                    (socketStateNotification.c as SessionController).resume()
                }
            }
            /*10*/ 10 -> {
                (`object` as ObservableFuture<*>).cancel(true)
            }
            /*11*/ 11 -> {
                loadEmojiFont()
            }
            /*12*/ 12 -> {
                (`object` as VisibilityChecker).check()
            }
            /*13*/ 13 -> {
                // A null webView means nothing to destroy. A throwable from destroy goes to
                // reportError instead of escaping run.
                val mraidWebPageDestroyable = `object` as WebViewHolder
                val webView = mraidWebPageDestroyable.webView
                if (webView != null) {
                    try {
                        webView.destroy()
                    } catch (e: Throwable) {
                        WebViewHolder.reportError(e)
                    }
                }
            }
            /*14*/ 14 -> {
                val adContainer = `object` as AdContainer
                val views = arrayOf<View>(adContainer.contentView)
                val overlay = adContainer.overlay
                // A visibility of 0 is View.VISIBLE, so the content view is animated only while
                // the overlay is showing.
                if (overlay.visibility == 0) {
                    overlay.animateViews(0, views)
                }
            }
            /*15*/ 15 -> {
                val interstitialParallaxAdEngine = `object` as InterstitialParallaxAdEngine
                val presenter = interstitialParallaxAdEngine.presenter
                // The presenter is dismissed and then cleared, so a second run finds null and does
                // nothing.
                if (presenter != null) {
                    presenter.dismiss(true)
                    interstitialParallaxAdEngine.presenter = null
                }
            }
            /*16*/ 16 -> {
                val rewardedParallaxAdEngine = `object` as RewardedParallaxAdEngine
                // isActive guards the stop sequence and is reset at the end, which makes repeated
                // runs no-ops.
                if (rewardedParallaxAdEngine.isActive) {
                    rewardedParallaxAdEngine.stop()
                    val presenter = rewardedParallaxAdEngine.presenter
                    presenter.setVisible(false)
                    presenter.pause()
                    rewardedParallaxAdEngine.isActive = false
                }
            }
            /*17*/ 17 -> {
                val viewTrackers = `object` as ViewTrackerRegistry
                synchronized(viewTrackers) {
                    // Iterates over a copy of the keys, so a tracker that adds or removes entries
                    // during its run cannot disturb the loop.
                    for (tracker in ArrayList(viewTrackers.trackers.keys)) {
                        tracker.run()
                    }
                    // The next tick is posted only while trackers remain. An empty registry stops
                    // the periodic loop.
                    if (viewTrackers.trackers.keys.size > 0) {
                        ViewTrackerRegistry.handler.postDelayed(viewTrackers.tickRunnable, viewTrackers.intervalMs)
                    }
                }
            }
            /*18*/ 18 -> {
                val viewabilityTracker = `object` as ViewabilityTracker
                // Seconds since tracking started
                val elapsed = (SystemClock.elapsedRealtime() - viewabilityTracker.startTime) / 1000.0f
                // If the reference or its target is gone, visibility counts as 0.0 and the context
                // stays null.
                val viewRef = viewabilityTracker.viewRef
                val visiblePercent: Double
                val context: Context?
                val view = viewRef?.get() as View?
                if (viewRef != null && view != null) {
                    visiblePercent = VisibilityChecker.visiblePercent(view)
                    context = view.context
                } else {
                    visiblePercent = 0.0
                    context = null
                }
                val pointStats = viewabilityTracker.pointStats
                val durationStats = viewabilityTracker.durationStats
                // With both lists empty, nothing happens.
                if (!pointStats.isEmpty() || !durationStats.isEmpty()) {
                    // With a live view, stats are evaluated. Without one, execution falls to the
                    // reset loop below.
                    if (context != null) {
                        val reported = ArrayList<Any>()
                        // Point stats are consumed from the end of the list. The loop stops at the
                        // first stat for which b_2.a(time, elapsed) returns 1, leaving that stat
                        // and every stat before it for a later tick.
                        while (!pointStats.isEmpty()) {
                            val last = pointStats.size - 1
                            if (com.facebook.applinks.b_2.a((pointStats[last] as PointStat).time, elapsed) == 1) {
                                break
                            }
                            // Each removed stat is reported only when the visibility outcome
                            // matches whenVisible. For example, with threshold 50, visiblePercent
                            // 30 and whenVisible false, reached is false and the stat is reported;
                            // with whenVisible true it is dropped silently.
                            val stat = pointStats.removeAt(last) as PointStat
                            val threshold = stat.threshold
                            val whenVisible = stat.whenVisible
                            val reached = threshold <= visiblePercent
                            if (reached && whenVisible || !reached && !whenVisible) {
                                reported.add(stat)
                            }
                        }
                        // Each duration stat acts as a timer. Dropping below its threshold resets
                        // visibleSince to -1. The first visible tick then records elapsed as the
                        // start time.
                        val iterator = durationStats.iterator()
                        while (iterator.hasNext()) {
                            val stat = iterator.next() as DurationStat
                            val threshold = stat.threshold
                            val visibleSince = stat.visibleSince
                            val notStarted = visibleSince < 0.0f
                            if (visiblePercent < threshold) {
                                stat.visibleSince = -1.0f
                                continue
                            }
                            if (notStarted) {
                                stat.visibleSince = elapsed
                                continue
                            }
                            // The stat stays pending while b_2.a(elapsed - visibleSince, duration)
                            // returns -1. For example, with visibleSince 2.0, elapsed 3.5 and
                            // duration 1.0, the difference 1.5 is what gets compared.
                            if (com.facebook.applinks.b_2.a(elapsed - visibleSince, stat.duration) == -1) {
                                continue
                            }
                            // A stat that completes is removed whether or not it is reportable.
                            // Only reportable stats are sent.
                            if (stat.reportable) {
                                reported.add(stat)
                            }
                            iterator.remove()
                        }
                        // Collected stats are sent in a single batch, and only when at least one
                        // was collected.
                        if (!reported.isEmpty()) {
                            StatSender.send(context, reported)
                        }
                        // Returning here skips the timer reset below, which applies only when
                        // there was no context.
                        return
                    }
                    // Without a view or context, every duration timer restarts. Continuous
                    // visibility must then begin again from the next tick that has a view.
                    for (stat in durationStats) {
                        (stat as DurationStat).visibleSince = -1.0f
                    }
                }
            }
            /*19*/ 19 -> {
                (`object` as OutputSurface).close()
            }
            /*20*/ 20 -> {
                val completeReceiver = `object` as CompletionReceiver
                // isComplete is set before notifying, so anything reacting to the notification
                // already sees true.
                completeReceiver.isComplete = true
                completeReceiver.notifyComplete()
            }
            /*21*/ 21 -> {
                (`object` as PendingRelease).release()
            }
            /*22*/ 22 -> {
                val callbackProxy = `object` as CallbackProxy
                // A null output map means there is nothing to close.
                val publishers = callbackProxy.outputs as OutputMap?
                if (publishers != null) {
                    for (publisher in publishers.values as Collection<OutputEntry>) {
                        // ThreadGuard.check() runs before each entry is touched. The entry's
                        // provider is detached, its output is invalidated and cleared, and the
                        // entry is marked closed.
                        ThreadGuard.check()
                        publisher.provider.detach()
                        val output = publisher.output
                        if (output != null) {
                            output.invalidate()
                            publisher.output = null
                        }
                        publisher.isClosed = true
                    }
                }
            }
            /*23*/ 23 -> {
                val provider = `object` as MyTargetContentProvider
                try {
                    // A null context throws here. That exception, like any other in this block, is
                    // caught and only logged.
                    val context = provider.context!!
                    // 128 is PackageManager.GET_META_DATA. A missing meta-data bundle or a non-Int
                    // value also throws into the catch. Auto-initialization starts when the key is
                    // absent or holds any value other than 0; an explicit 0 disables it.
                    val autoInitMode = context.packageManager
                        .getApplicationInfo(context.packageName, 128).metaData
                        .get("com.my.target.autoInitMode") as Int?
                    if (autoInitMode == null || autoInitMode != 0) {
                        AdLog.debug("Start autoinitialization")
                        SdkInitializer.initialize(context)
                    }
                } catch (e: Throwable) {
                    AdLog.debug("Autoinitialization failed - " + e.message)
                }
            }
            /*24*/ 24 -> {
                val ratingView = `object` as RatingStarsView
                // Nothing is drawn while starSize is 0 or less, and isDirty stays as it was.
                if (ratingView.starSize > 0) {
                    // For a rating of 3.6, main is 3, empty is ceil(1.4) = 2, and a partial star
                    // is drawn because 0.6 >= 0.2. For 3.1, empty is still 2, but the 0.1
                    // remainder is not drawn.
                    val mainRatingStars = floor(ratingView.rating.toDouble()).toInt()
                    val emptyRatingStars = ceil((5 - ratingView.rating).toDouble()).toInt()
                    val shouldDrawPartial = ratingView.rating - mainRatingStars >= 0.2f
                    try {
                        // The bitmap fits five star slots of starSize plus starPadding each, and
                        // is starSize tall. On OutOfMemoryError the failure is logged and the
                        // method returns before invalidating.
                        ratingView.bitmap =
                            Bitmap.createBitmap(((ratingView.starSize + ratingView.starPadding) * 5.0f).toInt(), ratingView.starSize, Bitmap.Config.ARGB_8888)
                    } catch (throwable: OutOfMemoryError) {
                        AdLog.error(null, "StarsRatingView: Unable to create rating bitmap because of OOME")
                        return
                    }
                    val ratingCanvas = Canvas(ratingView.bitmap!!)
                    val margin = 0
                    val y = ratingView.starSize / 2
                    RatingStarsView.paint.color = -552162
                    // Filled stars are drawn from x = 0 in the first color.
                    ratingCanvas.drawPath(ratingView.starsPath(y, margin, mainRatingStars), RatingStarsView.paint)
                    // Empty stars start right after the filled ones. For example, with size 20,
                    // padding 4 and three filled stars, they start at x = 72.
                    val starStartX = (0 + (ratingView.starSize + ratingView.starPadding) * mainRatingStars.toFloat()).toInt()
                    RatingStarsView.paint.color = -3355444
                    // Empty stars are drawn at that offset in the second color, so the first empty
                    // slot sits under any partial star.
                    ratingCanvas.drawPath(ratingView.starsPath(ratingView.starSize / 2, starStartX, emptyRatingStars), RatingStarsView.paint)
                    // The partial star is drawn into a bitmap only starSize times the fraction
                    // wide, which crops the star. That bitmap is then drawn over the first empty
                    // slot. For example, with size 20 and fraction 0.6, the bitmap is 12 px wide
                    // and fills x 72 to 84.
                    if (shouldDrawPartial) {
                        val starSize = ratingView.starSize
                        val partialRating = (ratingView.rating - floor(ratingView.rating.toDouble())).toFloat()
                        RatingStarsView.paint.color = -552162
                        val partialStarPath = ratingView.starsPath(starSize / 2, margin, 1)
                        val partialStarRect = Rect(starStartX, margin, (starStartX + starSize * partialRating).toInt(), margin + starSize)
                        val bitmap = Bitmap.createBitmap((starSize * partialRating).toInt(), margin + starSize, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawPath(partialStarPath, RatingStarsView.paint)
                        ratingCanvas.drawBitmap(bitmap, null, partialStarRect, RatingStarsView.paint)
                    }
                    // The view is redrawn, and isDirty is cleared only after the whole bitmap has
                    // been painted.
                    ratingView.invalidate()
                    ratingView.isDirty = false
                }
            }
            /*25*/ 25 -> {
                (`object` as JobRunner).runNext()
            }
            /*26*/ 26 -> {
                val commandExecutorImpl = `object` as CommandExecutorImpl
                // Wraps the executor in a CommandTask with selector 10 and hands it to the serial
                // executor rather than running it inline.
                val task = CommandTask(commandExecutorImpl, 10)
                (commandExecutorImpl.executor as SerialExecutor).submit(task)
            }
            /*27*/ 27 -> {
                val guardedTask = `object` as GuardedTask
                // While CrashGuard reports GuardedTask as crashing, the task is skipped entirely.
                // A throwable from perform goes to CrashGuard instead of propagating.
                if (!CrashGuard.isCrashing(GuardedTask::class.java)) {
                    try {
                        guardedTask.perform()
                    } catch (throwable: Throwable) {
                        CrashGuard.handle(GuardedTask::class.java, throwable)
                    }
                }
            }
            /*28*/ 28 -> {
                (`object` as CampaignService).stopSelf()
            }
            else -> {
                // Reached by every taskId outside 0–28. If the result future is already cancelled,
                // no delegate is created.
                val taskRunnable = `object` as ConstraintTrackingWorker
                if (taskRunnable.f.value is CancelledState) {
                    return
                }

                // Get Delegate ClassName from the InputData
                val className: String? =
                    taskRunnable.inputData.b(
                        "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
                    )

                val logger: Logger = Logger.get()
                // A missing or empty class name ends the work with Failure, and no delegate is
                // created.
                if (className.isNullOrEmpty()) {
                    logger.b(DelegationLog.TAG, "No worker to delegate to.")
                    val future = taskRunnable.f
                    future.set(ListenableWorker.Result.Failure())
                } else {
                    // Use WorkerFactory to create the Delegate
                    taskRunnable.g =
                        taskRunnable.workerFactory.a(
                            taskRunnable.applicationContext,
                            className, taskRunnable.b
                        )
                    // If the factory cannot build the delegate, the result is Failure.
                    if (taskRunnable.g == null) {
                        logger.a(DelegationLog.TAG, "No worker to delegate to.")
                        val future = taskRunnable.f
                        future.set(ListenableWorker.Result.Failure())
                    } else {
                        // Look up the WorkSpec of this worker in the database.
                        val workManagerImpl =
                            WorkRuntime.getInstance(taskRunnable.applicationContext)
                        val workSpecDao =
                            workManagerImpl.database.workSpecDao()
                        // The work spec is looked up by this worker's own id. If no stored spec
                        // exists, the result is Failure.
                        val workSpecId: String = taskRunnable.id.toString()
                        val workSpec =
                            workSpecDao.find(workSpecId)
                        if (workSpec == null) {
                            val future = taskRunnable.f
                            future.set(ListenableWorker.Result.Failure())
                        } else {
                            val trackers =
                                ConstraintsTracker(workManagerImpl.trackers)
                            val requests =
                                ((workManagerImpl.taskExecutor) as WorkTaskExecutor).dispatcher

                            // Create a new WorkConstraintsTracker on the DelegatingWorkers set
                            // of Constraints.
                            val constraintsTracker =
                                ConstraintListening.listen(trackers, workSpec, requests, taskRunnable)
                            // The constraint listener is wrapped in JobCanceller and attached to
                            // this worker's result future, so it runs whenever that future
                            // completes, whatever the outcome.
                            val future = taskRunnable.f
                            future.addListener(
                                JobCanceller(constraintsTracker, 0),
                                InlineExecutor(2))

                            // Check to see if the constraints of the WorkSpec associated with
                            // workerClassName have been met.
                            val constraintsMet: Boolean =
                                trackers.areConstraintsMet(workSpec)
                            val tag = DelegationLog.TAG
                            // Constraints are checked once, right after listening starts. If they
                            // are met, the delegate starts and its future gets a FutureListener
                            // that runs on the background executor.
                            if (constraintsMet) {
                                logger.a(tag, "Constraints met for delegate $className")

                                // Any failure in startWork() is caught so that the future
                                // still receives a result.
                                try {
                                    val delegateListenableFuture =
                                        taskRunnable.g!!.startWork()
                                    delegateListenableFuture.addListener(
                                        FutureListener(
                                            11,
                                            taskRunnable,
                                            delegateListenableFuture
                                        ),
                                        taskRunnable.backgroundExecutor)
                                } catch (throwable: Throwable) {
                                    val message = "Delegated worker " + className + " threw exception in startWork."
                                    if (logger.a <= 3) {
                                        Log.d(tag, message, throwable)
                                    }
                                    // When startWork throws, the result is set under lock c:
                                    // Failure when d is false, Retry when d is true.
                                    synchronized(taskRunnable.c) {
                                        if (!taskRunnable.d) {
                                            val f = taskRunnable.f
                                            f.set(ListenableWorker.Result.Failure())
                                        } else {
                                            logger.a(tag, "Constraints were unmet, Retrying.")
                                            val f = taskRunnable.f
                                            f.set(ListenableWorker.Result.Retry())
                                        }
                                    }
                                }
                            } else {
                                // Constraints not met - schedule a retry.
                                logger.a(tag, "Constraints not met for delegate $className. Requesting retry.")
                                // When constraints are unmet, the result is Retry and the delegate
                                // is never started.
                                val future = taskRunnable.f
                                future.set(
                                    ListenableWorker.Result.Retry())
                            }
                        }
                    }
                }
            }
        }
    }
}
