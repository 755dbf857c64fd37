/*
 * Keeps the views of the second home layout in final fields, which the constructor sets once. The
 * screen reaches the banner slot, the card and the feature grid through these fields without id
 * lookups, and getRoot returns the top ConstraintLayout to display.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

import base.BindingBase;

/**
 * Views of fragment_home_v2: the banner, the card (frame and its image), the small native ad and
 * the feature grid.
 */
public final class HomeFragmentV2Binding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final FrameLayout frame;
    /**
     * The picture shown inside the card. It is held separately from the frame, so the screen can
     * change it without looking through the frame's children.
     */
    public final ImageView image;
    public final NativeAdView nativeAdsSmall;
    public final RecyclerView recycler;

    public HomeFragmentV2Binding(ConstraintLayout root, LinearLayout banner, FrameLayout frame, ImageView image,
            NativeAdView nativeAdsSmall, RecyclerView recycler) {
        this.root = root;
        this.banner = banner;
        this.frame = frame;
        this.image = image;
        this.nativeAdsSmall = nativeAdsSmall;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
