/*
 * Gathers the views of a sound list screen: a banner container, a small native ad view, the grid
 * and the nested toolbar binding. The constructor only stores references, so the caller must
 * inflate and find every view first.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

import base.BindingBase;
import layouts.HeaderBinding;

/** Views of sound_list: the banner, the small native ad, the sound grid and the toolbar. */
public final class SoundListBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final NativeAdView nativeAdsSmall;
    public final RecyclerView recyclerView;
    /**
     * A nested binding, not a view: reach the toolbar's own views through it rather than by
     * searching root.
     */
    public final HeaderBinding header;

    public SoundListBinding(ConstraintLayout root, LinearLayout banner, NativeAdView nativeAdsSmall,
            RecyclerView recyclerView, HeaderBinding header) {
        this.root = root;
        this.banner = banner;
        this.nativeAdsSmall = nativeAdsSmall;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
