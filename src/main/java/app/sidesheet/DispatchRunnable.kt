/*
 * Runs one deferred action picked by kind, applying the integer value to the target object the
 * caller supplied. Each kind casts target to a different type, so kind and target must match or
 * run() fails with a ClassCastException. Kind 2 pauses an ad video session on audio focus loss.
 * Kinds 4 and 5 drive a FocusManager and its player through nearly the same focus steps, each with
 * a different player type. The other kinds pass value to a side sheet, a surface rotation, a focus
 * handler, a font loader, a fullscreen fragment or ad library entry points.
 */
package app.sidesheet

import ad.parser.AdVideoSession
import ad.parser.PlaybackController

import android.graphics.Rect
import android.view.View

import app.ads2.FullscreenNativeFragment

import audioattrs.AudioAttrs

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.i5_2
import com.inmobi.media.p5_2
import com.inmobi.media.u_2
import com.inmobi.media.v1_2

import core.ThreadChecks

import fonts.FontLoader

import listeners.PlayerInternal
import listeners.PlayerListener

import logging.Logs
import logs.LogHelper

import playback.FocusListener
import playback.FocusManager
import playback.PlayerControl
import playback.PlayerCore

import surface.SurfaceState

import transform.TransformInfo
import transform.TransformListener

import util.CoroutineUtils

/**
 * value is the number passed to the chosen action, target is the object it acts on, and kind picks
 * the branch in run(). All three are fixed at construction.
 */
class DispatchRunnable(val value: Int, val target: Any, val kind: Int) : Runnable {

    /**
     * Takes target first and only reorders the same three values into the primary constructor.
     */
    constructor(target: Any, value: Int, kind: Int) : this(value, target, kind)

    override fun run() {
        // Any kind not listed below, including negative ones, goes to the else branch.
        when (this.kind) {
            0 -> {
                val sideSheet = this.target as SideSheetBehavior<*>
                // The sheet's y call is made only when p yields a view. With no view the runnable
                // does nothing.
                val view = sideSheet.p.get() as View?
                if (view != null) {
                    sideSheet.y(view, false, this.value)
                }
            }
            1 -> {
                (this.target as PlaybackController).focusHandler.onFocusChange(this.value)
            }
            2 -> {
                val session = this.target as AdVideoSession
                val change = this.value
                // Both -2 and -1 pause the session. Any other value is ignored here.
                if (change == -2 || change == -1) {
                    session.pause()
                    CoroutineUtils.logDebug(null, "InterstitialPromoMediaPresenterS2: Audiofocus loss, pausing")
                }
            }
            3 -> {
                val state = this.target as SurfaceState
                val rotation = state.rotationDegrees
                val newRotation = this.value
                // Setting the same rotation again does nothing, so the listener is called only
                // when the angle actually changes.
                if (rotation != newRotation) {
                    state.rotationDegrees = newRotation
                    // The main-thread check comes after the field is written and before the
                    // listener is read and called.
                    ThreadChecks.ensureMainThread()
                    val listener: TransformListener? = state.transformListener
                    if (listener != null) {
                        val rotationDegrees = state.rotationDegrees
                        val mirroring = state.mirroring
                        val cropRect: Rect = state.cropRect
                        // The update carries the crop rect, the new rotation and the mirroring as
                        // currently stored in state.
                        listener.onTransformUpdate(TransformInfo(cropRect, rotationDegrees, -1, mirroring))
                    }
                }
            }
            4 -> {
                val manager = (this.target as FocusListener).manager as FocusManager
                val change = this.value
                // -3 and -2 go to the else branch below. -1 and 1 are handled here, and any other
                // value is only logged.
                if (change != -3 && change != -2) {
                    if (change != -1) {
                        if (change != 1) {
                            LogHelper.warn(change, "Unknown focus change type: ", "AudioFocusManager")
                        } else {
                            // On 1 the focus state becomes 1, and the player is updated with first
                            // argument 1 while keeping its current playWhenReady.
                            manager.setFocusState(1)
                            val control = manager.playerControl as PlayerControl?
                            if (control != null) {
                                val player: PlayerCore = control.player
                                player.updatePlayWhenReady(1, 1, player.playWhenReady())
                            }
                        }
                    } else {
                        val control = manager.playerControl as PlayerControl?
                        if (control != null) {
                            val player: PlayerCore = control.player
                            val playWhenReady = player.playWhenReady()
                            // On -1 the second argument is 2 when the player was set to play and 1
                            // otherwise. Focus is abandoned afterwards even when no player control
                            // is attached.
                            player.updatePlayWhenReady(-1, if (!playWhenReady) 1 else 2, playWhenReady)
                        }
                        manager.abandonFocus()
                    }
                } else {
                    // -3 is a transient loss that allows ducking
                    if (change != -2) {
                        // For -3, content type 1 in the audio attributes makes the loss take the
                        // -2 path below. With no attributes or another content type, the state
                        // becomes 3 and the player is left alone.
                        val attributes = manager.attributes as AudioAttrs?
                        if (!(attributes != null && attributes.contentType == 1)) {
                            manager.setFocusState(3)
                            return
                        }
                    }
                    val control = manager.playerControl as PlayerControl?
                    if (control != null) {
                        val player: PlayerCore = control.player
                        val playWhenReady = player.playWhenReady()
                        // Reached for -2, or for -3 with content type 1. The second argument is 2
                        // if the player was set to play and 1 otherwise, and the state becomes 2
                        // even without a player control.
                        player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                    }
                    manager.setFocusState(2)
                }
            }
            5 -> {
                val manager = (this.target as FocusListener).manager as FocusManager
                val change = this.value
                // Same steps as kind 4, except that playerControl is read as a PlayerListener and
                // -3 always sets state 3 without checking audio attributes.
                if (change != -3 && change != -2) {
                    if (change != -1) {
                        if (change != 1) {
                            Logs.warn(change, "Unknown focus change type: ", "AudioFocusManager")
                        } else {
                            manager.setFocusState(1)
                            val listener = manager.playerControl as PlayerListener?
                            if (listener != null) {
                                val player: PlayerInternal = listener.player
                                player.updatePlayWhenReady(1, 1, player.playWhenReady())
                            }
                        }
                    } else {
                        val listener = manager.playerControl as PlayerListener?
                        if (listener != null) {
                            val player: PlayerInternal = listener.player
                            val playWhenReady = player.playWhenReady()
                            player.updatePlayWhenReady(-1, if (!playWhenReady) 1 else 2, playWhenReady)
                        }
                        manager.abandonFocus()
                    }
                } else if (change != -2) {
                    manager.setFocusState(3)
                } else {
                    val listener = manager.playerControl as PlayerListener?
                    if (listener != null) {
                        val player: PlayerInternal = listener.player
                        val playWhenReady = player.playWhenReady()
                        player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                    }
                    manager.setFocusState(2)
                }
            }
            6 -> {
                com.applovin.impl.adview.a_2.s(this.target as com.applovin.impl.adview.a_2, this.value)
            }
            7 -> {
                com.applovin.impl.sdk.f_2.b(this.target as com.applovin.impl.sdk.f_2.a_2, this.value)
            }
            8 -> {
                MaxAdPlacer.a(this.target as MaxAdPlacer, this.value)
            }
            9 -> (this.target as FontLoader).onRetrievalFailed(this.value)
            10 -> {
                // Only a value of 0 or more shows the close button. A value of -1 or below does
                // nothing.
                if (this.value > -1) {
                    (this.target as FullscreenNativeFragment).showCloseButton()
                }
            }
            11 -> {
                i5_2.a(this.target as i5_2, this.value)
            }
            12 -> {
                p5_2.a(this.target as p5_2, this.value)
            }
            13 -> {
                u_2.b(this.value, this.target as com.inmobi.media.k1_2)
            }
            else -> {
                v1_2.z(this.target as v1_2, this.value)
            }
        }
    }
}
