package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvetra.pranksounds.funnyjoke.R;

import base.BindingBase;
import views.ViewFinder;

/** Views of fragment_timer_bomb_explode: the bomb and its countdown, then the broken screen. */
public final class TimerBombExplodeBinding implements BindingBase {
    public final ConstraintLayout root;
    public final ImageView ivBomb;
    public final ImageView ivBroken;
    public final TextView tvTimer;
    /** The bomb, under the name the exploded state's handler hides it by. */
    public final ImageView image;

    public TimerBombExplodeBinding(ConstraintLayout root, ImageView ivBomb, ImageView ivBroken, TextView tvTimer) {
        this.root = root;
        this.ivBomb = ivBomb;
        this.ivBroken = ivBroken;
        this.tvTimer = tvTimer;
        this.image = ivBomb;
    }

    public static TimerBombExplodeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_timer_bomb_explode, null, false);
        return new TimerBombExplodeBinding((ConstraintLayout) view,
                ViewFinder.require(R.id.iv_bomb, view),
                ViewFinder.require(R.id.iv_broken, view),
                ViewFinder.require(R.id.tv_timer, view));
    }

    /** The broken screen, under the names the handlers read it by. */
    public ImageView getBrokenScreenView() {
        return ivBroken;
    }

    public ImageView getImageView() {
        return ivBroken;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
