/*
 * Keeps the views of the bug list screen in final fields, which the constructor sets once. This
 * lets the screen use them without looking up ids. No factory method is present, so whoever builds
 * the instance must pass views that already sit in the same inflated tree.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

import includes.ToolbarBinding;

import base.BindingBase;

/** Views of fragment_bug_insect_list: the banner, the small native ad, the bug grid and the toolbar. */
public final class BugInsectListBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final NativeAdView nativeAdsSmall;
    public final RecyclerView list;
    /**
     * The toolbar is held as its own nested binding rather than as a view. Its inner views are
     * reached through that object, and its root is not this binding's root.
     */
    public final ToolbarBinding toolbar;

    public BugInsectListBinding(ConstraintLayout root, LinearLayout banner, NativeAdView nativeAdsSmall,
            RecyclerView list, ToolbarBinding toolbar) {
        this.root = root;
        this.banner = banner;
        this.nativeAdsSmall = nativeAdsSmall;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
