/*
 * A CountDownTimer that ticks every second and, when finished, shows the fullscreen fragment's
 * close button unless the fragment is detached. Mode 0 also writes a debug log line first; every
 * other mode takes the same path without logging. Ticks do nothing in any mode.
 */
package app.ads2;

import android.os.CountDownTimer;
import android.util.Log;

public final class CloseButtonTimer extends CountDownTimer {
    public final int mode;
    public final FullscreenNativeFragment fragment;

    public CloseButtonTimer(FullscreenNativeFragment fragment, long millisInFuture, int mode) {
        // The second argument is the tick interval, 1000 ms, which is not used for any visible
        // work here.
        super(millisInFuture, 1000);
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void handleMinutesLeft(long millis) {
    }

    private final void handleSecondsLeft(long millis) {
    }

    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0:
                FullscreenNativeFragment fragment = this.fragment;
                // The detached check keeps the timer from changing the view of a fragment that is
                // no longer attached once the time runs out.
                if (!fragment.isDetached()) {
                    Log.d("FSN_SHOW_CLOSE_BUTTON::", "delayToShowCloseButtonReload: showCloseButtonV2()");
                    fragment.showCloseButton();
                    return;
                }
                return;
            default:
                FullscreenNativeFragment fragment2 = this.fragment;
                if (!fragment2.isDetached()) {
                    fragment2.showCloseButton();
                    return;
                }
                return;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.mode) {
        }
    }
}
