/*
 * Keeps the views of the settings screen in final fields, which the constructor sets once. Each
 * row is a RelativeLayout, so the screen attaches one click action per row container instead of
 * per inner view. The vibration switch is a separate field, so the screen can read and set its
 * checked state directly. getRoot returns the top layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.DoneButtonContainer;
import base.BindingBase;

/** Views of fragment_setting: the rows (feedback, privacy choices, policy, rate, share), vibration. */
public final class SettingBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final RelativeLayout settingFeedbackContainer;
    /**
     * The row that opens the privacy choices. The consent flow reports its result back through
     * ConsentCallback's settings hooks.
     */
    public final RelativeLayout settingGdprContainer;
    public final RelativeLayout settingPolicyContainer;
    public final RelativeLayout settingRateContainer;
    public final RelativeLayout settingShareContainer;
    /**
     * The screen reads this switch's checked state to turn vibration on or off.
     */
    public final SwitchCompat vibrateSwitch;
    public final DoneButtonContainer doneContainer;

    public SettingBinding(ConstraintLayout root, LinearLayout banner, RelativeLayout settingFeedbackContainer,
            RelativeLayout settingGdprContainer, RelativeLayout settingPolicyContainer,
            RelativeLayout settingRateContainer, RelativeLayout settingShareContainer, SwitchCompat vibrateSwitch,
            DoneButtonContainer doneContainer) {
        this.root = root;
        this.banner = banner;
        this.settingFeedbackContainer = settingFeedbackContainer;
        this.settingGdprContainer = settingGdprContainer;
        this.settingPolicyContainer = settingPolicyContainer;
        this.settingRateContainer = settingRateContainer;
        this.settingShareContainer = settingShareContainer;
        this.vibrateSwitch = vibrateSwitch;
        this.doneContainer = doneContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
