/*
 * Holds the views of the onboarding screen and inflates them together. The factory inflates the
 * layout with no parent, finds the pager, the dots indicator, the three navigation buttons and the
 * native ad slot by id, and passes them to the constructor. The screen then drives the pager and
 * its dots through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvetra.pranksounds.funnyjoke.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.veltelix.ads.NativeAdView;

import base.BindingBase;
import views.ViewFinder;

/** Views of fragment_onboarding: the pages, their dots, back / next / skip, and a native ad. */
public final class FragmentOnboardingBinding implements BindingBase {
    public final ConstraintLayout root;
    /**
     * The pager that shows the onboarding pages. The dots indicator reflects its position once the
     * screen attaches the two to each other.
     */
    public final ViewPager2 vpOnboarding;
    public final DotsIndicator dotsIndicator;
    public final TextView btnPrev;
    public final TextView btnNext;
    public final TextView btnSkip;
    public final NativeAdView nativeAd;

    public FragmentOnboardingBinding(ConstraintLayout root, ViewPager2 vpOnboarding, DotsIndicator dotsIndicator,
            TextView btnPrev, TextView btnNext, TextView btnSkip, NativeAdView nativeAd) {
        this.root = root;
        this.vpOnboarding = vpOnboarding;
        this.dotsIndicator = dotsIndicator;
        this.btnPrev = btnPrev;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.nativeAd = nativeAd;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
        // With no parent the view is not attached, so the caller must add the returned root
        // itself. The root must be a ConstraintLayout, or the cast below fails.
        View view = inflater.inflate(R.layout.fragment_onboarding, null, false);
        // Lookups must follow the constructor's order. btnPrev, btnNext and btnSkip are all
        // TextViews, so a swap would compile and wire the wrong button. The ad slot is found by
        // the id native_ad.
        return new FragmentOnboardingBinding((ConstraintLayout) view, ViewFinder.require(R.id.vpOnboarding, view),
                ViewFinder.require(R.id.dotsIndicator, view), ViewFinder.require(R.id.btnPrev, view),
                ViewFinder.require(R.id.btnNext, view), ViewFinder.require(R.id.btnSkip, view),
                ViewFinder.require(R.id.native_ad, view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
