/*
 * Holds every view of the fake incoming call screen and inflates them together. The factory
 * inflates the layout with no parent, finds each child by id under the new root, and passes them
 * to the constructor in its parameter order. The same binding holds both the ringing panel and the
 * ended-call panel, so the screen switches between them on this one object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvetra.pranksounds.funnyjoke.R;

import base.BindingBase;
import views.ViewFinder;

/**
 * Views of fragment_incoming_call: the ringing panel (caller, decline) and the ended-call panel
 * (call length, back, see more), over the caller's picture.
 */
public final class FragmentIncomingCallBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final ImageView ivBackground;
    public final ImageView ivAvatar;
    public final TextView tvName;
    /**
     * Container of the ringing state. The caller's picture, name and decline button are separate
     * fields, so they can be changed without going through this panel.
     */
    public final ConstraintLayout cstIncomingCall;
    public final ImageView btnDecline;
    /**
     * Container of the ended-call state. Its text fields and buttons are also separate fields of
     * this binding.
     */
    public final ConstraintLayout cstEndCall;
    public final TextView tvCountDown;
    public final TextView btnBack;
    public final TextView btnSeeMore;
    public final ImageView ivCancel;

    public FragmentIncomingCallBinding(ConstraintLayout root, LinearLayout banner, ImageView ivBackground,
            ImageView ivAvatar, TextView tvName, ConstraintLayout cstIncomingCall, ImageView btnDecline,
            ConstraintLayout cstEndCall, TextView tvCountDown, TextView btnBack, TextView btnSeeMore,
            ImageView ivCancel) {
        this.root = root;
        this.banner = banner;
        this.ivBackground = ivBackground;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.cstIncomingCall = cstIncomingCall;
        this.btnDecline = btnDecline;
        this.cstEndCall = cstEndCall;
        this.tvCountDown = tvCountDown;
        this.btnBack = btnBack;
        this.btnSeeMore = btnSeeMore;
        this.ivCancel = ivCancel;
    }

    public static FragmentIncomingCallBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the root's placement is
        // left to the caller. The root must be a ConstraintLayout for the cast to work.
        View view = inflater.inflate(R.layout.fragment_incoming_call, null, false);
        // The arguments must match the constructor's order exactly. Several fields share a view
        // type, for example ivBackground, ivAvatar and ivCancel are all ImageViews, so swapping
        // two lookups still compiles but binds the wrong view. Note that the decline button is
        // found by the id btn_decline, not btnDecline.
        return new FragmentIncomingCallBinding((ConstraintLayout) view, ViewFinder.require(R.id.banner, view),
                ViewFinder.require(R.id.ivBackground, view), ViewFinder.require(R.id.ivAvatar, view), ViewFinder.require(R.id.tvName, view),
                ViewFinder.require(R.id.cstIncomingCall, view), ViewFinder.require(R.id.btn_decline, view), ViewFinder.require(R.id.cstEndCall, view),
                ViewFinder.require(R.id.tvCountDown, view), ViewFinder.require(R.id.btnBack, view), ViewFinder.require(R.id.btnSeeMore, view),
                ViewFinder.require(R.id.ivCancel, view));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
