/*
 * Runs the countdown on a fullscreen native ad. Each one-second tick shows the whole seconds left
 * and keeps the close button hidden. When the time runs out, it hands over to the fragment's
 * close-button logic. All work is skipped once the fragment is detached.
 */
package app.ads2;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.shared.MultiTypeHolder;

import com.lanvetra.pranksounds.funnyjoke.R;
import com.veltelix.ads.NativeAdView;

public final class NativeAdCountdownTimer extends CountDownTimer {
    public final int closeDelay;
    public final FullscreenNativeFragment fragment;
    public final int skipDelay;

    public NativeAdCountdownTimer(FullscreenNativeFragment fullscreenNativeFragment, int skipDelay, int closeDelay, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = fullscreenNativeFragment;
        this.skipDelay = skipDelay;
        this.closeDelay = closeDelay;
    }

    @Override
    public void onFinish() {
        FullscreenNativeFragment fullscreenNativeFragment = this.fragment;
        if (!fullscreenNativeFragment.isDetached()) {
            // skipDelay takes priority: any value from 0 up starts the delayed close button.
            // closeDelay is checked only when skipDelay is below 0, and when both are below 0
            // nothing happens.
            if (this.skipDelay > -1) {
                fullscreenNativeFragment.startDelayedCloseButton();
            } else if (this.closeDelay > -1) {
                fullscreenNativeFragment.scheduleCloseButton();
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        NativeAdView nativeAdView;
        NativeAdView countdownAdView;
        FullscreenNativeFragment fullscreenNativeFragment = this.fragment;
        if (!fullscreenNativeFragment.isDetached()) {
            MultiTypeHolder multiTypeHolder = fullscreenNativeFragment.binding;
            TextView textView = null;
            // The ad view comes from binding.secondary; a null binding or view leaves textView
            // null, so the countdown text is skipped.
            if (!(multiTypeHolder == null || (countdownAdView = (NativeAdView) multiTypeHolder.secondary) == null)) {
                textView = (TextView) countdownAdView.findViewById(R.id.skip_to_ad_countdown_text_view);
            }
            if (textView != null) {
                textView.setVisibility(0);
                // Integer division floors, e.g. 4999 ms left shows 4; 0 in the line above is
                // View.VISIBLE.
                textView.setText(String.valueOf(millisUntilFinished / 1000));
            }
            MultiTypeHolder multiTypeHolder2 = fullscreenNativeFragment.binding;
            if (!(multiTypeHolder2 == null || (nativeAdView = (NativeAdView) multiTypeHolder2.secondary) == null)) {
                View findViewById = nativeAdView.findViewById(R.id.btn_close);
                if (findViewById != null) {
                    // 4 is View.INVISIBLE: the button keeps its space in the layout but stays
                    // hidden until the timer finishes.
                    findViewById.setVisibility(4);
                }
            }
        }
    }
}
