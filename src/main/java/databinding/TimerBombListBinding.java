/*
 * Holds the views of the timer bomb list screen and inflates them together. The factory inflates
 * the layout with no parent, finds the banner slot, the small native ad and the grid by id, and
 * wraps the toolbar view in a DoneButtonContainer before passing everything to the constructor.
 * getRoot returns the top ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetra.pranksounds.funnyjoke.R;
import com.veltelix.ads.NativeAdView;

import app.dispatch2.DoneButtonContainer;
import base.BindingBase;
import views.ViewFinder;

/** Views of fragment_timer_bomb_list: the banner, the small native ad, the bomb grid, the toolbar. */
public final class TimerBombListBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final NativeAdView nativeAdsSmall;
    public final RecyclerView recyclerView;
    /**
     * Unlike the other fields, this one is built by DoneButtonContainer.bind from the view with
     * the id toolbar, not taken directly from the tree.
     */
    public final DoneButtonContainer toolbar;

    public TimerBombListBinding(ConstraintLayout root, LinearLayout banner, NativeAdView nativeAdsSmall,
            RecyclerView recyclerView, DoneButtonContainer toolbar) {
        this.root = root;
        this.banner = banner;
        this.nativeAdsSmall = nativeAdsSmall;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static TimerBombListBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places the returned root. The
        // root must be a ConstraintLayout for the cast to work.
        View view = inflater.inflate(R.layout.fragment_timer_bomb_list, null, false);
        // The ids here use snake case (native_ads_small, recycler_view) while the fields use camel
        // case. A change to an id must be made in the layout and in this factory together.
        return new TimerBombListBinding((ConstraintLayout) view,
                ViewFinder.require(R.id.banner, view),
                ViewFinder.require(R.id.native_ads_small, view),
                ViewFinder.require(R.id.recycler_view, view),
                DoneButtonContainer.bind(ViewFinder.require(R.id.toolbar, view)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
