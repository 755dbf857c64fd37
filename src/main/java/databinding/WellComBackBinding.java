/*
 * Holds the welcome-back screen's continue button and native ad slot, and inflates them. The
 * factory inflates the layout with no parent, finds both views by id under the new root, and
 * passes them to the constructor. getRoot returns that root for display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvetra.pranksounds.funnyjoke.R;
import com.veltelix.ads.NativeAdView;

import base.BindingBase;
import views.ViewFinder;

/** Views of fragment_well_com_back: the greeting, continue, and a native ad. */
public final class WellComBackBinding implements BindingBase {
    public final ConstraintLayout root;
    public final TextView btnContinue;
    public final NativeAdView nativeAd;

    public WellComBackBinding(ConstraintLayout root, TextView btnContinue, NativeAdView nativeAd) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.nativeAd = nativeAd;
    }

    public static WellComBackBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent leaves attaching to the caller. A top view other than a
        // ConstraintLayout makes the cast fail.
        View view = inflater.inflate(R.layout.fragment_well_com_back, null, false);
        // The continue button is found by btnContinue and the ad slot by native_ad, the same id
        // the onboarding layout uses for its ad.
        return new WellComBackBinding((ConstraintLayout) view, ViewFinder.require(R.id.btnContinue, view),
                ViewFinder.require(R.id.native_ad, view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
