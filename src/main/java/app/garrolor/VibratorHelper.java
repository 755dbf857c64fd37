/*
 * Wraps the device Vibrator, which is obtained lazily through CoroutineUtils.lazy, for the sound
 * screens. The vibrate methods only act when repeat is true, and the stop and reset methods cancel
 * any vibration.
 */
package app.garrolor;

import android.app.Application;
import android.os.Build;
import android.os.Vibrator;

import app.ui.helpers.BlurRowTask;

import util.CoroutineUtils;

public final class VibratorHelper {
  /**
   * Resolved on first getValue and then reused. Every use casts the value to Vibrator.
   */
  public final ab.m_2 vibrator;
  public VibratorHelper(Application context) {
    this.vibrator = CoroutineUtils.lazy(new BlurRowTask(context, 6));
  }

  public final void vibrate2(boolean repeat) {
    // Nothing happens when repeat is false or the device has no vibrator hardware.
    if (repeat && ((Vibrator) this.vibrator.getValue()).hasVibrator()) {
      // On API 26 and later the call takes a value from a helper instead of a fixed duration.
      // Older versions vibrate once for 300000 ms, which is five minutes.
      if (Build.VERSION.SDK_INT >= 26) {
        ((Vibrator) this.vibrator.getValue()).vibrate(com.mbridge.msdk.foundation.webview.d_2.g());
      } else {
        ((Vibrator) this.vibrator.getValue()).vibrate(300000L);
      }
    }
  }

  /**
   * The first call to any method here also triggers the lazy lookup.
   */
  public final void cancel2() {
    ((Vibrator) this.vibrator.getValue()).cancel();
  }

  /** vibrate2 and cancel2 under the names the sound screens call. */
  public final void vibrate(boolean repeat) {
    vibrate2(repeat);
  }

  public final void reset() {
    cancel2();
  }

  /** Stops the vibration of a ringing call. */
  public final void stop() {
    cancel2();
  }
}
