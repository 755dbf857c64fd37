/*
 * Keeps the views of the call model list screen in final fields, which the constructor sets once.
 * getRoot returns the top ConstraintLayout for the screen to display, and the other fields let it
 * fill the grid and the ad slots.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

import app.dispatch2.DoneButtonContainer;
import base.BindingBase;

/** Views of fragment_call_model_list: the banner, the small native ad, the call grid and the toolbar. */
public final class CallModelListBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final NativeAdView nativeAdsSmall;
    public final RecyclerView recycler;
    /**
     * The footer is a DoneButtonContainer rather than a plain view. TimerBombListBinding creates
     * one from a found view with DoneButtonContainer.bind, so callers get its parts through that
     * object.
     */
    public final DoneButtonContainer footer;

    public CallModelListBinding(ConstraintLayout root, LinearLayout banner, NativeAdView nativeAdsSmall,
            RecyclerView recycler, DoneButtonContainer footer) {
        this.root = root;
        this.banner = banner;
        this.nativeAdsSmall = nativeAdsSmall;
        this.recycler = recycler;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
