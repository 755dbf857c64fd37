/*
 * Runs one of several flag-driven actions chosen by an integer kind. Each constructor records a
 * target, the kind and a boolean, and run() casts the target for that kind and applies the boolean
 * to it. Most kinds do one of three things: change a state only when it differs from the flag,
 * forward the flag to a static helper, or pick between two ad events. Kind 7 is the longest path.
 * It reads a stored installation record under a monitor plus a process lock, then registers or
 * refreshes it outside both locks. Finally it writes the result back under the same locks and
 * reports success or failure.
 */
package app.tasks2

import adapters.AdObject
import adapters.BaseAdAdapter
import adapters.ChartboostAdHolder
import adapters.ChartboostAdapter

import adevents.AdEvent

import ads.manager.PlayerEventDispatcher

import app.shared.MultiTypeHolder
import app.shared.ProcessLock

import camera.CameraController
import camera.CameraTask
import camera.LoadTracker

import contextcompat.ContextHelper

import controls.ControlInactiveException

import futures.FutureCompleter

import installations.InstallationsClient
import installations.InstallationsException

import media.MediaUtil

import playback.PlaybackUtil

import player.FlagChangedEvent
import player.PlayerComponent

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.applovin.impl.q1_2
import com.applovin.impl.sg
import com.facebook.appevents.f_2
import com.inmobi.media.A3_2
import com.inmobi.media.Q7_2
import com.inmobi.media.w9
import com.my.tracker.MyTracker
import com.my.tracker.obfuscated.k0_2

import java.io.IOException

import viewcompat.InsetsController
import viewcompat.InsetsHelper
import viewcompat.ViewHelper

class MultiTaskRunnable : Runnable {
    val value: Any?
    val type: Int
    /**
     * The boolean each branch applies; for kinds 8 to 10 it also chooses between the two event
     * calls.
     */
    val target_boolean_enabled: Boolean

    constructor(type: Int, target: Any?, target_boolean: Boolean) {
        this.type = type
        this.value = target
        this.target_boolean_enabled = target_boolean
    }

    /**
     * Always sets the flag to false.
     */
    constructor(target: Any?, type: Int) : this(type, target, false)

    /**
     * Same fields with the argument order swapped; run() still casts the target to whatever type
     * the chosen kind expects.
     */
    constructor(target_boolean: Boolean, target: BaseAdAdapter?, i: Int) {

        this.type = i
        this.value = target
        this.target_boolean_enabled = target_boolean

    }

    override fun run() {
        when (this.type) {
            0 -> {
                val control = this.value as ActiveStateControl
                // Nothing happens when the control already matches the flag. Turning active runs
                // one queued request on the camera executor and clears hasPendingRequest. Turning
                // inactive fails any outstanding completer with ControlInactiveException and drops
                // it, so it is failed only once.
                if (control.isActive != this.target_boolean_enabled) {
                    control.isActive = this.target_boolean_enabled
                    if (control.isActive) {
                        if (control.hasPendingRequest) {
                            val controller = control.controller as CameraController
                            controller.executor.execute(CameraTask(controller, 1))
                            control.hasPendingRequest = false
                        }
                    } else {
                        val completer = control.completer as FutureCompleter?
                        if (completer != null) {
                            completer.setException(ControlInactiveException("The camera control has became inactive."))
                            control.completer = null
                        }
                    }
                }
            }
            1 -> {
                val holder = this.value as MultiTypeHolder
                val unused = PlaybackUtil.apiLevel
                val player = (holder.content as PlayerComponent).player
                // Only a real change updates audioFlag and emits event 23. Kind 1 calls sendEvent
                // with a 0 argument, while kind 5 below calls queueEvent with 2.
                if (player.audioFlag != this.target_boolean_enabled) {
                    player.audioFlag = this.target_boolean_enabled
                    player.listeners.sendEvent(23, FlagChangedEvent(this.target_boolean_enabled, 0))
                }
            }
            2 -> {
                q1_2.a_2.d(this.value as q1_2.a_2?, this.target_boolean_enabled)
            }
            3 -> {
                sg.n(this.value as sg?, this.target_boolean_enabled)
            }
            4 -> {
                k0_2.c(this.value as MyTracker.FlushListener?, this.target_boolean_enabled)
            }
            5 -> {
                val dispatcher = this.value as PlayerEventDispatcher
                val unused = MediaUtil.apiLevel
                val player = dispatcher.owner.player
                if (player.audioFlag != this.target_boolean_enabled) {
                    player.audioFlag = this.target_boolean_enabled
                    player.listeners.queueEvent(23, FlagChangedEvent(this.target_boolean_enabled, 2))
                }
            }
            6 -> {
                val view = this.value as View
                // With the flag set, a controller is looked up: on API 30 and above from the view,
                // below that from the window of the first Activity found by unwrapping base
                // contexts. If one is found, show() is called on it and the method returns.
                if (this.target_boolean_enabled) {
                    val unusedViews = ViewHelper.viewCache
                    val controller = if (Build.VERSION.SDK_INT >= 30) {
                        InsetsHelper.getInsetsController(view)
                    } else {
                        // walk the context chain up to the hosting activity
                        var context = view.context
                        var found: InsetsController? = null
                        // The walk stops at the first Activity even if its window is null, leaving
                        // found null; a context that is not a ContextWrapper also ends it.
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window = context.window
                                if (window != null) {
                                    found = InsetsController(window, view)
                                }
                                break
                            }
                            context = context.baseContext
                        }
                        found
                    }

                    if (controller != null) {
                        controller.impl.show()
                        return
                    }
                }
                // Used when the flag is false or no controller was found; flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                ContextHelper.getSystemService(view.context, InputMethodManager::class.java).showSoftInput(view, 1)
            }
            7 -> {
                val target = this.value as InstallationsClient
                // A true flag skips the expiry check, so the record is refreshed even while still
                // valid.
                val force = this.target_boolean_enabled

                var unused = target.javaClass
                val lock = InstallationsClient.generateLock
                // read the stored entry while holding the cross-process lock
                val data = synchronized(lock) {
                    val app = target.app
                    app.ensureActive()
                    val processLock = ProcessLock.acquire(app.context)
                    try {
                        target.store.read()
                    } finally {
                        processLock?.release()
                    }
                }
                val updated = try {
                    val status = data.status
                    // Status 5 or 3 leads to register(). Any other status is refreshed only if
                    // forced or expired; otherwise the method returns without writing or
                    // notifying.
                    if (status != 5 && status != 3) {
                        if (!force && !target.validator.isExpired(data)) {
                            return
                        }
                        target.refreshToken(data)
                    } else {
                        target.register(data)
                    }
                } catch (e: InstallationsException) {
                    target.notifyFailure(e)
                    return
                }
                // The updated record is written back under the same monitor and process lock as
                // the read, while the register or refresh call above runs with neither held.
                synchronized(lock) {
                    val app = target.app
                    app.ensureActive()
                    val processLock = ProcessLock.acquire(app.context)
                    try {
                        target.store.write(updated)
                    } finally {
                        processLock?.release()
                    }
                }
                synchronized(target) {
                    if (target.listeners.size != 0 && !TextUtils.equals(data.id, updated.id)) {
                        val iterator = target.listeners.iterator()
                        if (iterator.hasNext()) {
                            com.mbridge.msdk.dycreator.baseview.a_2.s(iterator.next())
                            throw NullPointerException()
                        }
                    }
                }
                // For status 4, the new id is cached on the client under its monitor.
                if (updated.status == 4) {
                    val id = updated.id
                    synchronized(target) {
                        target.cachedId = id
                    }
                }
                // Status 5 fails with InstallationsException, and status 1 or 2 fails with an
                // IOException; every other status reports success with the updated record.
                val status = updated.status
                if (status == 5) {
                    target.notifyFailure(InstallationsException())
                } else if (status != 2 && status != 1) {
                    target.notifySuccess(updated)
                } else {
                    target.notifyFailure(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                }
            }
            8 -> {
                val adapter = this.value as ChartboostAdapter
                // For kinds 8 to 10 the flag picks the call. True calls e() with an f_2 built from
                // the target and AdEvent(5, 0), and false calls f() with AdEvent(2, 2).
                if (this.target_boolean_enabled) {
                    adapter.ad.e(f_2(this.value as BaseAdAdapter), AdEvent(5, 0))
                } else {
                    adapter.ad.f(AdEvent(2, 2))
                }
            }
            9 -> {
                val adObject = this.value as AdObject
                if (this.target_boolean_enabled) {
                    adObject.ad.e(f_2(adObject), AdEvent(5, 0))
                } else {
                    adObject.ad.f(AdEvent(2, 2))
                }
            }
            10 -> {
                val adHolder = this.value as ChartboostAdHolder
                if (this.target_boolean_enabled) {
                    adHolder.ad.e(f_2(adHolder), AdEvent(5, 0))
                } else {
                    adHolder.ad.f(AdEvent(2, 2))
                }
            }
            11 -> {
                A3_2.a(this.value as A3_2?, null, this.target_boolean_enabled)
            }
            12 -> {
                Q7_2.y(
                    this.value as Q7_2?,
                    this.target_boolean_enabled
                )
            }
            13 -> {
                w9.a(
                    this.value as Context?,
                    this.target_boolean_enabled
                )
            }
            else -> {
                // Any kind not matched above lands here. The flag is stored first, and
                // refresh(false) runs only when the tracker becomes active while its state is 2.
                val loadTracker = this.value as LoadTracker
                loadTracker.active = this.target_boolean_enabled

                if (this.target_boolean_enabled && loadTracker.state == 2) {
                    loadTracker.refresh(false)
                }
            }
        }
    }
}
