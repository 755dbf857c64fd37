/*
 * Packs many small deferred actions into one Runnable. A constructor stores a target and an
 * integer kind, and run() casts the target to the type that kind expects and acts on it. Most
 * kinds make a single call, such as a click, a cancel, a view refresh or a resume. Three kinds
 * loop instead: kind 6 drains an AdCacheManager queue, kind 19 blocks on a reference queue, and
 * kind 24 serves a TaskRunner until it has no more tasks. If the target does not fit the kind, the
 * cast in run() throws ClassCastException.
 */
package ads.tasks

import ad.parser.BannerPresenter
import ad.parser.CloseButtonView
import ad.parser.CountdownView
import ad.parser.MraidInterstitialView
import ad.parser.PlaybackController
import ad.parser.PromoPresenter
import ad.parser.SoundPlayerScreen
import ad.parser.VideoBannerController

import android.content.Intent
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataInternals
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPagerInternals

import app.ads4.FeatureBinding
import app.shared.OnBoardingItemBinding
import app.tasks.HandlerBinding

import appcore.TaskLogger

import cache.AdCacheManager
import cache.PendingCallback

import com.bumptech.glide.o_2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetInternals
import com.google.android.material.textfield.TextInputLayout
import com.iab.omid.library.corpmailru.adsession.AdSession

import completion.CompletionHandler

import concurrent.CancellableTask

import decoders.Releasable

import frames.FrameCallbackHandler

import futuretask.ListenableFutureTask

import ignite.IgniteConnection

import loaders.LoaderTask

import logs.LogUtil

import mediasource.MediaSourceImpl

import refs.TrackedReference

import results.ResultHandler

import scheduler.ScheduledTask
import scheduler.TaskRunner

import sheets.SettleRunnable

import sources.PeriodSource

import uicontrol.ViewUpdater

import utils.CoroutineUtils

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class QueuedTaskRunnable : Runnable {
    /**
     * Holds the target, either directly or as a WeakReference for kind 17; run() casts it
     * according to type.
     */
    val value: Any?
    val type: Int

    /**
     * Always selects kind 17. The view is held weakly, so if it is collected before run(), the
     * tick is skipped.
     */
    constructor(obj: CountdownView?) {
        value = WeakReference(obj)
        type = 17

    }


    /**
     * General form that pairs any target with any kind; nothing checks that obj fits kind i until
     * run() casts it.
     */
    constructor(obj: Any?, i: Int) {
        value = obj
        type = i
    }


    // runs queued tasks until the queue is empty; the state is 4 while draining and 1 when idle
    fun drainQueue() {
        // started marks that this call has claimed the manager, which happens only on the first
        // pass under the queue lock. z collects any interrupt seen between tasks.
        var started = false
        var z = false
        try {
            val manager = value as AdCacheManager

            while (true) {
                val task: Runnable = synchronized(manager.queue) {
                    if (!started) {
                        // If another call already holds state 4, this one returns without running
                        // anything, so two calls of this method never drain the same manager at
                        // once; runCount grows by one per successful claim.
                        if (manager.state == 4) {
                            return
                        }
                        manager.runCount = manager.runCount + 1
                        manager.state = 4
                        started = true
                    }
                    // The empty check and the reset to 1 happen in one lock hold, while the task
                    // itself runs after the lock is released, so other threads can add to the
                    // queue while it runs.
                    val next = manager.queue.poll() as Runnable?
                    if (next == null) {

                        manager.state = 1
                        return
                    }
                    next
                }

                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // is not seen by the next. z remembers it, and the finally block sets the flag
                // again on exit.
                z = z or Thread.interrupted()
                try {
                    task.run()
                } catch (e: RuntimeException) {

                    // A RuntimeException from one task is logged and the loop moves on to the next
                    // task. Errors are not caught here and leave state at 4 unless the caller
                    // resets it, as kind 6 does.
                    LogUtil.error("SequentialExecutor", "Exception while executing runnable $task", e)

                }
            }
        } finally {
            if (z) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        val value2: Any?

        when (type) {
            0 -> {
                (value as DragHelper).setDragState(0)

            }
            1 -> {
                val loader = (value as LoaderTask).loader
                loader.load()
            }
            2 -> {
                val textInputLayout = value as TextInputLayout;
                // Clicks the end icon of the TextInputLayout, then jumpDrawablesToCurrentState()
                // moves its drawables straight to their current state without animating.
                val iconView = textInputLayout.findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon)
                iconView.performClick()
                iconView.jumpDrawablesToCurrentState()
            }
            3 -> {
                val frameHandler = value as FrameCallbackHandler
                // The flag is cleared before onFrame() runs, so anything checking it during
                // onFrame() sees false.
                frameHandler.scheduled = false
                frameHandler.onFrame()
            }

            4 -> {
                val value = value as IgniteConnection
                // Binding happens under the connection's lock. The connection object itself is the
                // ServiceConnection passed to bindService, and flag 1 is Context.BIND_AUTO_CREATE;
                // with a null context nothing is bound.
                synchronized(value.lock) {
                    val intent = Intent();
                    intent.setClassName(value.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    val context = value.context;
                    if (context != null) {
                        context.bindService(intent, value, 1);
                    }

                }
            }

            5 -> {
                val binding = value as HandlerBinding
                // getAndSet(null) claims the callback atomically. If two runs race, only one sees
                // it non-null and removes the pending runnable from the handler; the other
                // returns.
                val callback = (binding.pending as PendingCallback).callbackRef.getAndSet(null)
                if (callback != null) {
                    (binding.handler as Handler).removeCallbacks(binding.pending as PendingCallback)
                } else {
                    return
                }
            }
            6 -> try {
                this.drainQueue()
            } catch (e: Error) {
                val manager = value as AdCacheManager

                // If draining throws an Error, the state is put back to 1 under the queue lock
                // before rethrowing, so a later drainQueue() is not turned away by a stale 4.
                synchronized(manager.queue) {
                    manager.state = 1
                }

                throw e
            }
            7 -> {
                (value as CancellableTask).cancel(true)
            }
            8 -> {

                val value = value as ListenableFutureTask;
                value.listener = null;
                value.delegate = null;


            }
            9 -> {
                val value = value as BannerPresenter
                // Nothing opens when redirectCallback is null.
                value.redirectCallback?.open(value.view.context);
            }
            10 -> {


                CoroutineUtils.log(
                    null,
                    "InterstitialHtmlPresenter: Banner became just closeable"
                );
                (value as CloseButtonView).visibility = 0;

            }
            11 -> {
                CoroutineUtils.log(
                    null,
                    "InterstitialMraidPresenter\$ShowCloseButtonRunnable: Banner became just closeable"
                );
                (value as MraidInterstitialView).setCloseVisible(true);
            }

            12 -> {
                val value = value as SoundPlayerScreen
                val state = value.state
                // Stops only in state 0 or 2; any other state is left untouched.
                if (state == 2 || state == 0) {
                    value.stop()

                }
            }
            13 -> {
                val value = value as PlaybackController


                if (value.state == 2) {
                    value.stop();
                }
            }
            14 -> {
                val value = value as AdSession


                // Only logs the session, though the cast still throws if value is not an
                // AdSession.
                CoroutineUtils.log(
                    null,
                    "OmTracker: keep adSession $value"
                );

            }
            15 -> {
                CoroutineUtils.log(
                    null,
                    "InterstitialPromoPresenter\$ShowCloseButtonRunnable: Banner became just closeable"
                );
                (value as PromoPresenter).showCloseButton();
            }

            16 -> {
                val controller = value as VideoBannerController<*>

                // Mode 1 completes at once. In mode 2 each run takes 200 off remaining: 500
                // becomes 300, then 100, then -100, and completes on the third run. Other modes
                // check remaining without lowering it.
                val mode = controller.mode
                if (mode != 1) {
                    if (mode == 2) {
                        controller.remaining -= 200L
                    }
                    if (controller.remaining > 0L) {
                        controller.scheduleNext()
                        return
                    }
                }

                controller.complete()
            }


            17 -> {
                val wr = value as WeakReference<*>

                // If the view has been collected, this run does nothing.
                val view = wr.get() as CountdownView?
                if (view != null) {
                    view.tick();
                }

            }
            18 -> {
                val source = (value as PeriodSource) as MediaSourceImpl
                // Every track is reset. Tracks that still hold a dispatcher also release their
                // session by sessionKey and drop both references, so a repeated run does not
                // release the same session twice.
                for (track in source.tracks) {
                    track.reset(true)
                    val dispatcher = track.dispatcher
                    if (dispatcher != null) {
                        dispatcher.releaseSession(track.sessionKey)
                        track.dispatcher = null
                        track.session = null
                    }
                }

                val binding = source.binding
                // The binding's resource is released and nulled only if present, while pending is
                // cleared in every case.
                val resource = binding.resource as Releasable?
                if (resource != null) {
                    resource.release()
                    binding.resource = null
                }

                binding.pending = null
            }
            19 -> {

                val cleaner = value as OnBoardingItemBinding

                // blocks on the reference queue until the thread is interrupted
                while (true) {
                    // remove() blocks until a tracked reference is enqueued. After an interrupt
                    // the flag is set again and this branch returns.
                    try {
                        while (true) {
                            // Each dequeued reference goes to cleanUp(). This inner loop ends only
                            // by exception, and exceptions other than InterruptedException
                            // propagate out of run().
                            cleaner.cleanUp((cleaner.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }

            }
            20 -> {

                val updater = value as ViewUpdater;
                updater.target.refresh()
            }

            21 -> {
                val feature = value as FeatureBinding
                (feature.flag as ThreadLocal<Any?>).set(true)

            }
            22 -> {
                val liveData = value as LiveData<Any?>


                // takePending fetches the pending value, and setValue then publishes it to the
                // LiveData.
                value2 = LiveDataInternals.takePending(liveData)
                LiveDataInternals.setValue(liveData, value2)


            }

            23 -> {

                val pager = value as ViewPager

                // 0 is ViewPager.SCROLL_STATE_IDLE; the scroll state is reset before the pager is
                // repopulated.
                ViewPagerInternals.setScrollState(pager, 0)
                ViewPagerInternals.populate(pager)


            }
            24 -> while (true) {
                val runner = value as TaskRunner


                // awaitTask() is called with the runner's monitor held, and a null result ends
                // this worker's loop.
                val task: ScheduledTask? = synchronized(runner) { runner.awaitTask() }

                if (task == null) {
                    break
                }
                val queue = task.queue!!
                // Loggability is checked once per task. nanoTime stays -1 when FINE is off and is
                // read only when it is on.
                val isLoggable = TaskRunner.logger.isLoggable(Level.FINE)
                var nanoTime: Long = -1;
                if (isLoggable) {
                    queue.runner.backend.javaClass
                    nanoTime = System.nanoTime()
                    TaskLogger.log(task, queue, "starting")
                }


                try {
                    // If a task throws, this same runnable is handed to the backend's executor so
                    // another thread keeps serving the runner. The Throwable is then rethrown,
                    // ending this thread's loop, and the finally block logs the failed run's
                    // duration.
                    TaskRunner.runTask(runner, task)
                } catch (th: Throwable) {
                    try {
                        runner.backend.javaClass

                        (runner.backend.executor as ThreadPoolExecutor).execute(this)

                        throw th
                    } finally {
                        if (isLoggable) {
                            queue.runner.backend.javaClass
                            TaskLogger.log(
                                task,
                                queue,
                                "failed a run in ${TaskLogger.formatDuration(System.nanoTime() - nanoTime)}"
                            );
                        }
                    }
                }
                if (isLoggable) {
                    queue.runner.backend.javaClass

                    TaskLogger.log(
                        task,
                        queue,
                        "finished run in ${TaskLogger.formatDuration(System.nanoTime() - nanoTime)}"
                    );
                }
            }

            25 -> {
                val manager = value as o_2;
                manager.d.b(manager)
            }
            26 -> {
                val value = value as MediaView
                // Rebuilds the media view: it removes all children, creates a fresh media view API
                // through the dynamic loader for the same context, attaches it, and initializes it
                // with the stored constructor params and this view.
                value.removeAllViews()
                value.mAdComponentViewApi = null
                value.mMediaViewApi = DynamicLoaderFactory.makeLoader(value.mConstructorParams.getContext()).createMediaViewApi()
                value.attachAdComponentViewApi(value.mMediaViewApi)
                value.mMediaViewApi.initialize(value.mConstructorParams, value)
                return
            }

            27 -> {

                val settle = value as SettleRunnable
                // posted is cleared before any settling call, so the flag is already false while
                // continueSettling() runs.
                settle.posted = false
                val bottomSheetBehavior = settle.behavior as BottomSheetBehavior<*>


                val dragHelper = BottomSheetInternals.dragHelper(bottomSheetBehavior)
                // While the drag helper still has settling to do, settling continues toward
                // targetState. Once it stops, and only if the behavior is still in state 2
                // (STATE_SETTLING), targetState is applied directly.
                if (dragHelper != null && dragHelper.continueSettling(true)) {

                    settle.continueSettling(settle.targetState)
                } else if (bottomSheetBehavior.state == 2) {


                    BottomSheetInternals.setStateInternal(bottomSheetBehavior, settle.targetState)
                }


            }


            28 -> {
                val value = value as ResultHandler
                value.resume(null);
            }
            else -> {
                val value = value as CompletionHandler
                // Any type not matched above, including negative ones, lands here and resumes with
                // null.
                value.resume(null);
            }
        }
    }
}
