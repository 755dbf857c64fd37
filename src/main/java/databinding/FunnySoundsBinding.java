/*
 * Keeps the views of the sound category screen in final fields, which the constructor sets once.
 * getRoot returns the top layout to display, and the screen fills the grid and the ad slots
 * through the other fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

import app.dispatch2.DoneButtonContainer;
import base.BindingBase;

/** Views of fragment_funny_sounds: the banner, the small native ad, the category grid and the toolbar. */
public final class FunnySoundsBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final NativeAdView nativeAdsSmall;
    public final RecyclerView recycler;
    /**
     * Like the other list bindings, the footer is a DoneButtonContainer rather than a bare view,
     * so its parts are reached through that object.
     */
    public final DoneButtonContainer footer;

    public FunnySoundsBinding(ConstraintLayout root, LinearLayout banner, NativeAdView nativeAdsSmall,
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
