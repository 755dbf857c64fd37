package app.shared;

import app.ads2.AdNetwork;
import app.ads3.PreloadInterstitial;
import kotlin.jvm.functions.Function0;
import launcher.AdErrorCallback;

/**
 * Several small classes that R8 merged; kind tells which one an instance is, and what the four
 * slots hold. Kinds 10 and 11 are row bindings (below). Kind 12: the end of a fullscreen native shown by PreloadInterstitial (onAdDismiss,
 * activity, onNoAdsDisplayed, the preloader).
 */
public class OnBoardingItemBinding implements AdErrorCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public OnBoardingItemBinding(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** Kind 11: a row of the language list (flag, language name, check mark). */
    public static OnBoardingItemBinding bind(android.view.View view) {
        return new OnBoardingItemBinding(view, views.ViewFinder.require(com.lanvetra.pranksounds.funnyjoke.R.id.ivLanguage, view),
                views.ViewFinder.require(com.lanvetra.pranksounds.funnyjoke.R.id.tvCountryName, view),
                views.ViewFinder.require(com.lanvetra.pranksounds.funnyjoke.R.id.ivCheck, view), 11);
    }

    // Kinds 10 (an onboarding page: picture, title, description) and 11 (a language row): first is
    // the root, then the row's views.
    public android.view.View getRoot() {
        return (android.view.View) first;
    }

    public android.view.View getPrimaryView() {
        return (android.view.View) second;
    }

    public android.view.View getTertiaryView() {
        return (android.view.View) third;
    }

    public android.view.View getSecondaryView() {
        return (android.view.View) fourth;
    }

    public android.widget.ImageView getIvLanguage() {
        return (android.widget.ImageView) second;
    }

    public android.widget.TextView getTvCountryName() {
        return (android.widget.TextView) third;
    }

    public android.widget.ImageView getIvCheck() {
        return (android.widget.ImageView) fourth;
    }

    /** The reference cleaner (QueuedTaskRunnable kind 19): first is the ReferenceQueue it waits on. */
    public Object getReferenceQueue() {
        return first;
    }

    /**
     * The reference cleaner: a tracked object was collected, so its reference is cleared and leaves
     * the set of tracked references held in second.
     */
    public void cleanUp(refs.TrackedReference reference) {
        reference.clear();
        if (second instanceof java.util.Collection) {
            ((java.util.Collection<?>) second).remove(reference);
        }
    }

    /** Kind 12: the fullscreen native was closed, so it counts as the last full-screen ad shown. */
    @Override
    public void onError(AdNetwork network) {
        if (kind == 12) {
            ((PreloadInterstitial) fourth).setLastShownTime(System.currentTimeMillis());
            ((Function0<?>) first).invoke();
        }
    }
}
