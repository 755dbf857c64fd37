/*
 * Dispatches on an integer code to one of thirty branches, each casting the stored object c to the
 * type that branch expects and running one short step on it. The code is fixed at construction, so
 * an instance always performs the same action each time it runs. The branches share no state with
 * each other; each touches only its own target's fields and a few static helpers. They cover
 * session and player release, view scanning, activity recreation, countdown ticks and fragment
 * back handling.
 */
package com.vungle.ads

import activitysupport.CallbackDispatcher
import activitysupport.DeferredRunnableHolder
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import clickscan.ClickListenerAttacher
import clickscan.ClickableViewScanner
import clickscan.ViewTraversal
import com.facebook.appevents.AnalyticsUtils
import com.google.android.material.carousel.CarouselLayoutManager
import com.lanvetra.pranksounds.funnyjoke.ui.activity.MainActivity
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.FeedbackFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.FunnySoundsFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.HomeFragmentV2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.IncomingCallFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.PreviewBaldBeardFaceFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombDetailFragment
import core.AppServices
import core.SessionController
import core.SessionTimer
import crashguard.CrashGuard
import dialogs.DiscardChangesDialog
import exodrm.ExoSessionReference
import kotlinx.coroutines.launch
import media.MediaComponent
import media.MediaWorker
import mediadrm.DefaultSession
import mediadrm.SessionReference
import playeranalytics.PlayerEventCollector
import playeranalytics.PlayerReleasedEvent
import popups.PromptDialog
import privacy.SensitiveViewChecker
import recreation.RecreateHelper
import recreation.RecreateLifecycleCallbacks
import tasks.CountdownTask
import viewtools.RootViewFinder

/** Runs one of several small actions on [c], chosen by [b]. */
class l(val c: Any, val b: Int) : Runnable {
    /**
     * Codes 0 through 28 pick their own branch, and any other value falls into the last branch; if
     * c is not the type a branch casts to, the cast throws ClassCastException before any work is
     * done.
     */
    override fun run() {
        when (b) {
            0 -> t_2.b(c as com.vungle.ads.internal.executor.l)
            1 -> A_2.b(c as A_2)
            2 -> com.vungle.ads.internal.load.i_2.a(c as com.vungle.ads.internal.load.i_2)
            3 -> com.vungle.ads.internal.util.i_2.a(c as com.vungle.ads.internal.util.i_2)
            4 -> {
                val collector = c as PlayerEventCollector
                // The event time is read once, so the sent event and its payload carry the same
                // value, and listeners are released only after that event has been sent.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, PlayerReleasedEvent(eventTime))
                collector.listeners.release()
            }
            5 -> {
                val scanner = c as ClickableViewScanner
                // The scan is skipped while CrashGuard reports this class as crashing; a Throwable
                // that escapes the inner handler, such as an Error, is handed back to CrashGuard
                // below.
                if (!CrashGuard.isCrashing(ClickableViewScanner::class.java)) {
                    try {
                        val activityReference = scanner.activityReference
                        try {
                            val rootView = RootViewFinder.getRootView(activityReference.get())
                            val activity = activityReference.get()
                            // The weak reference is read twice, and both the root view and the
                            // activity must be present, otherwise nothing is attached.
                            if (rootView != null && activity != null) {
                                for (view in ViewTraversal.getChildViews(rootView)) {
                                    if (SensitiveViewChecker.isSensitive(view)) {
                                        continue
                                    }
                                    val text = ViewTraversal.getTextOfView(view)
                                    // Only views whose text has 1 to 300 characters get a
                                    // listener: an empty label or one of 301 characters is
                                    // skipped, as are views the sensitivity check flags.
                                    if (text.length > 0 && text.length <= 300) {
                                        ClickListenerAttacher.attach(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                            // Scanning is best-effort.
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ClickableViewScanner::class.java, e)
                    }
                }
            }
            6 -> {
                val reference = c as ExoSessionReference
                // The released flag makes this idempotent: a second run finds it true and neither
                // releases the session again nor touches the owner's reference list.
                if (!reference.released) {
                    reference.session?.release(reference.eventDispatcher)
                    reference.owner.references.remove(reference)
                    reference.released = true
                }
            }
            7 -> (c as com.google.android.exoplayer2.drm.a_2).f(null)
            8 -> {
                val holder = c as DeferredRunnableHolder
                val pending = holder.pending
                // The pending action is cleared only after run returns, so if run throws, it stays
                // set and a later run tries it again.
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            9 -> CallbackDispatcher.dispatch(c as CallbackDispatcher)
            10 -> {
                val timer = c as SessionTimer
                // At 300000 ms or more the controller's flag is set and the counter restarts at
                // zero; at 299999 nothing changes.
                if (timer.elapsedMs >= 300000L) {
                    (timer.parent.controller as SessionController).timeoutReached = true
                    timer.elapsedMs = 0L
                }
            }
            11 -> (c as MediaComponent).setActive(false)
            12 -> (c as MediaWorker).refresh()
            13 -> (c as CarouselLayoutManager).requestLayout()
            14 -> {
                val activity = c as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // API 28 and later use the platform recreate directly; older levels try the
                    // reflective path below first.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // API 26/27 relaunch through ActivityThread directly.
                        val needsRelaunchCall = sdk == 26 || sdk == 27
                        val relaunchMethod = RecreateHelper.requestRelaunchMethod
                        // On 26 and 27 the relaunch method must exist, and on every level the
                        // reflective path needs at least one of the two stop methods; if these
                        // checks or the token and thread lookups fail, control reaches the plain
                        // recreate at the end.
                        if ((!needsRelaunchCall || relaunchMethod != null) &&
                            (RecreateHelper.performStopMethod != null || RecreateHelper.legacyPerformStopMethod != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = RecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateLifecycleCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = RecreateHelper.mainHandler
                                        // The token is handed to the callbacks through a post to
                                        // the main handler rather than set directly, so it takes
                                        // effect on the main thread after the current step
                                        // returns.
                                        handler.post { callbacks.recreatingToken = token }
                                        try {
                                            if (needsRelaunchCall) {
                                                relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Unregistering is posted from finally, so it happens
                                            // even if the relaunch call throws, and runs only
                                            // after work already queued on the main thread.
                                            handler.post { application.unregisterActivityLifecycleCallbacks(callbacks) }
                                        }
                                        // Returning here skips the plain recreate below, so a
                                        // successful reflective path does not recreate the
                                        // activity a second time.
                                        return
                                    }
                                }
                            } catch (ignored: Throwable) {
                                // Fall back to a plain recreate below.
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            15 -> {
                val reference = c as SessionReference
                if (!reference.released) {
                    reference.session?.release(reference.eventDispatcher)
                    reference.owner.references.remove(reference)
                    reference.released = true
                }
            }
            16 -> (c as DefaultSession).release(null)
            17 -> (c as com.facebook.a_2).j()
            18 -> com.facebook.applinks.b_2.show(c as ImageView)
            19 -> {
                val activity = c as MainActivity
                // The load runs in the activity's lifecycle coroutine scope, so it is cancelled
                // when that lifecycle is destroyed.
                activity.lifecycleScope.launch {
                    activity.loadInitialData()
                }
            }
            20 -> {
                val task = c as CountdownTask
                // Each tick takes one from remaining under the lock: 1 becomes 0 and completes the
                // task, while 0 becomes -1 and records an IllegalStateException as the failure
                // instead; a cancelled task is left untouched. The inner lock is on the same
                // object and is reentrant, so it does not block.
                synchronized(task.lock) {
                    if (!task.cancelled) {
                        val remaining = task.remaining - 1L
                        task.remaining = remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val exception = IllegalStateException()
                                synchronized(task.lock) {
                                    task.failure = exception
                                }
                            } else {
                                task.complete()
                            }
                        }
                    }
                }
            }
            21 -> {
                val fragment = c as AddNewCallModelFragment
                // The dialog receives the fragment's discard handler as its callback and is shown
                // on the child fragment manager with no tag.
                val dialog = DiscardChangesDialog(fragment::onDiscardChange)
                val fm = fragment.childFragmentManager
                dialog.show(fm, null as String?)
            }
            22 -> {
                val fragment = c as FeedbackFragment
                // Navigates back first, then logs the click event.
                AnalyticsUtils.navigateBack(fragment)
                AnalyticsUtils.logEvent(fragment, "click_back_feedback", null)
            }
            23 -> {
                val fragment = c as FunnySoundsFragment
                AnalyticsUtils.navigateBackWithAd(fragment, 2131362269, "full_back_home")
                AnalyticsUtils.logEvent(fragment, "click_back_fn_home", null)
            }
            24 -> {
                val fragment = c as HomeFragmentV2
                val activity = fragment.requireActivity()
                // Creates the shared AppServices instance from this activity only if none exists
                // yet, before the prompt dialog is built.
                if (AppServices.instance == null) {
                    AppServices.instance = AppServices(activity)
                }
                val dialog: Dialog = PromptDialog(activity)
                dialog.show()
                // Layout is applied after show: -1 and -2 are the match-parent and wrap-content
                // sizes, giving full width and content height, and a zero-color drawable makes the
                // window background transparent.
                dialog.window?.setLayout(-1, -2)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            }
            25 -> (c as IncomingCallFragment).dismissCall()
            26 -> {
                val fragment = c as PreviewBaldBeardFaceFragment
                AnalyticsUtils.navigateBackWithAd(fragment, null, "full_back_category")
                AnalyticsUtils.logEvent(fragment, "click_back_preview", null)
            }
            27 -> (c as SoundDetailFragment).handleBack()
            28 -> (c as SoundListFragment).trackBackClick()
            else -> {
                // Unlike the other back handlers, this one logs the click before navigating back
                // with an ad.
                val fragment = c as TimerBombDetailFragment
                AnalyticsUtils.logEvent(fragment, "click_back_detailed_timer_bomb", null)
                AnalyticsUtils.navigateBackWithAd(fragment, null, "full_back_category")
            }
        }
    }
}
