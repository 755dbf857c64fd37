package app.prank.feature;

import androidx.lifecycle.K_2;

import com.lanvetra.pranksounds.funnyjoke.data.model.OnBoardingScreen;

public final class OnboardingViewModel extends DisposableViewModel {
    public final K_2<java.util.List<OnBoardingScreen>> screens = new K_2<>();

    /** The pages, under the name the onboarding screen observes them by. */
    public final K_2<java.util.List<OnBoardingScreen>> getOnboarding() {
        return screens;
    }

    public OnboardingViewModel() {
        // Screens are set once at construction from the fixed entry list.
        screens.j(OnBoardingScreen.getEntries());
    }
}
