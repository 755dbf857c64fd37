/*
 * Holds the views of a timer bomb screen: the bomb image, a seconds label between decrease and
 * increase controls, a start button, banner and native ad slots, and the toolbar as a nested
 * binding. Every field is final and set once by the constructor, so one binding stands for a
 * single inflation, and getRoot returns its root.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltelix.ads.NativeAdView;

import layouts.HeaderBinding;

import base.BindingBase;

/** Views of fragment_timer_bomb_detail: the bomb, the time with its - and + buttons, start. */
public final class TimerBombDetailBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    /**
     * The minus and plus controls are FrameLayouts, not Buttons, so click listeners go on the
     * frames themselves.
     */
    public final FrameLayout decreaseButton;
    public final FrameLayout increaseButton;
    public final TextView btnStart;
    public final ImageView ivBomb;
    public final NativeAdView nativeAdView;
    public final HeaderBinding header;
    public final TextView secondsText;

    public TimerBombDetailBinding(ConstraintLayout root, LinearLayout banner, FrameLayout decreaseButton,
            FrameLayout increaseButton, TextView btnStart, ImageView ivBomb, NativeAdView nativeAdView,
            HeaderBinding header, TextView secondsText) {
        this.root = root;
        this.banner = banner;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.btnStart = btnStart;
        this.ivBomb = ivBomb;
        this.nativeAdView = nativeAdView;
        this.header = header;
        this.secondsText = secondsText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
