/*
 * Routes touch events by kind to a record handler, to gesture filters for two web view types, to
 * delegating handlers and to a tap gesture listener, and returns whether the event was consumed.
 * Kinds 2 and 3 apply the same filter: down events and in-bounds moves reach the detector, up
 * events only mark the owning view as clicked, and everything else is dropped. Kinds 0, 2 and 3
 * end at the final return false, so they never consume the event.
 */
package app.listeners

import ad.parser.BannerWebView
import ad.parser.MraidWebView
import ad.parser.ViewGestureDetector
import app.core.CoroutineUtils
import callbacks.ClickCallback
import touch.TouchHandler
import app.ads4.TapGestureListener
import android.view.MotionEvent
import android.view.View
import com.unity3d.ads.adplayer.AndroidWebViewContainer

class TouchDispatcher(val target: Any?, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val handler = target as RecordButtonHandler
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        val touchTime = System.currentTimeMillis()
                        // A gap over 300 ms since the last toggle, or a negative gap from a clock
                        // that moved back, clears justToggled before handleClick. For example, a
                        // last toggle at 1000 and an up event at 1200 give 200, so the flag is
                        // kept; an up event at 1400 gives 400, so it is cleared.
                        val duration = touchTime - handler.lastToggleTime
                        if (duration < 0 || duration > 300) {
                            handler.justToggled = false
                        }
                        handler.handleClick()
                        // After the click the flag is set and the time is refreshed, so the 300 ms
                        // window restarts from each up event.
                        handler.justToggled = true
                        handler.lastToggleTime = System.currentTimeMillis()
                    }
                }
            }
            // The handler's own result decides whether the event is consumed.
            1 -> return TouchHandler.handleTouch(target as TouchHandler, v, event)
            2 -> {
                val detector = target as ViewGestureDetector
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Down events go straight to the detector
                    }
                    // Up events never reach the detector; they set clicked on the BannerWebView
                    // that owns the callback, or only log when no callback is registered.
                    MotionEvent.ACTION_UP -> {
                        val callback = detector.clickCallback as ClickCallback?
                        if (callback != null) {
                            CoroutineUtils.log(null, "BannerWebView\$ViewGestureDetector: Gestures - user clicked")
                            (callback.owner as BannerWebView).clicked = true
                        } else {
                            CoroutineUtils.log(null, "BannerWebView\$ViewGestureDetector: View's onUserClick() is not registered")
                        }
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val boundsView = detector.boundsView
                        if (boundsView != null) {
                            val x = event.x
                            val y = event.y
                            // Coordinates are relative to the touched view but are compared
                            // against boundsView's size, so a point outside 0..width by 0..height,
                            // such as x = -1, is dropped; the negated comparisons also drop NaN
                            // coordinates.
                            if (!(x >= 0f) || !(x <= boundsView.width) || !(y >= 0f) || !(y <= boundsView.height)) return false
                        } else {
                            // Without a bounds view every move is dropped.
                            return false
                        }
                    }
                    else -> return false
                }
                detector.onTouchEvent(event)
            }
            3 -> {
                // Same filter as kind 2, but a click marks the owning MraidWebView and logs under
                // its name.
                val detector = target as ViewGestureDetector
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Down events go straight to the detector
                    }
                    MotionEvent.ACTION_UP -> {
                        val callback = detector.clickCallback as ClickCallback?
                        if (callback != null) {
                            CoroutineUtils.log(null, "MraidWebView\$ViewGestureDetector: Gestures - user clicked")
                            (callback.owner as MraidWebView).clicked = true
                        } else {
                            CoroutineUtils.log(null, "MraidWebView\$ViewGestureDetector: View's onUserClick() is not registered")
                        }
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val boundsView = detector.boundsView
                        if (boundsView != null) {
                            val x = event.x
                            val y = event.y
                            if (!(x >= 0f) || !(x <= boundsView.width) || !(y >= 0f) || !(y <= boundsView.height)) return false
                        } else {
                            return false
                        }
                    }
                    else -> return false
                }
                detector.onTouchEvent(event)
            }
            // The container's static handler decides whether the event is consumed.
            4 -> return AndroidWebViewContainer.a(target as AndroidWebViewContainer, v, event)
            else -> {
                // A null target skips the detector; the return value is true only for ACTION_MOVE,
                // whatever the detector did, so moves are consumed and every other action is
                // passed on.
                val tapGestureListener = target as TapGestureListener?
                if (tapGestureListener != null) {
                    tapGestureListener.gestureDetector.onTouchEvent(event)
                }
                return event.action == MotionEvent.ACTION_MOVE
            }
        }
        return false
    }
}
