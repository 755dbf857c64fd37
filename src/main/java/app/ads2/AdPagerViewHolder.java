/*
 * Holds the NativeAdView of one RecyclerView item, together with the owning Fragment and a tag.
 * When the item view is itself a NativeAdView it is used directly. Otherwise only its direct
 * children are searched, and the first NativeAdView found is used. adView stays null when none
 * matches, so callers must check it before use.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

public final class AdPagerViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;
    public final Fragment fragment;
    public final String tag;

    public AdPagerViewHolder(Fragment fragment, String tag, ViewGroup viewGroup) {
        super(viewGroup);
        this.fragment = fragment;
        this.tag = tag;
        if (viewGroup instanceof NativeAdView) {
            this.adView = (NativeAdView) viewGroup;
        } else {
            NativeAdView nativeAdView = null;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof NativeAdView) {
                    nativeAdView = (NativeAdView) childAt;
                    break;
                }
            }
            this.adView = nativeAdView;
        }
    }
}
