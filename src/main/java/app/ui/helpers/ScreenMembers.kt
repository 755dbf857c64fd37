package app.ui.helpers

import androidx.camera.lifecycle.ProcessCameraProvider
import app.prank.feature.OnboardingViewModel
import app.settings.SettingsViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectsCameraFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.InCallFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.IncomingCallFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.OnBoardingFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.PreviewBaldBeardFaceFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombDetailFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombExplodeFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

// What the handlers in this package read from screens that keep it private or name it otherwise.

/** The camera provider of the bug screen's preview. */
val BugInsectsCameraFragment.cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    get() = ProcessCameraProvider.getInstance(requireContext())

/** The bug screen's navigation arguments. */
val BugInsectsCameraFragment.viewModel: BugInsectsCameraFragmentArgs
    get() = BugInsectsCameraFragmentArgs.fromBundle(requireArguments())

/** A tap on one of the timer bomb screen's buttons. */
fun TimerBombDetailFragment.handleClick(view: android.view.View) = onClickListener(view)

/** The ringing screen's navigation arguments. */
val IncomingCallFragment.viewModel: Lazy<IncomingCallFragmentArgs>
    get() = lazy { IncomingCallFragmentArgs.fromBundle(requireArguments()) }

/** The app's settings, as the ringing screen reads them. */
val IncomingCallFragment.soundPlayer: Lazy<SettingsViewModel>
    get() = inject()

/** The in-call screen's navigation arguments. */
val InCallFragment.viewModel: Lazy<InCallFragmentArgs>
    get() = lazy { InCallFragmentArgs.fromBundle(requireArguments()) }

/** The onboarding screen's view model (the same instance the screen uses). */
val OnBoardingFragment.onboardingViewModel: Lazy<OnboardingViewModel>
    get() = lazy { getViewModel<OnboardingViewModel>() }

/** The adapter of the onboarding pager. */
val OnBoardingFragment.adapter: Lazy<Any?>
    get() = lazyOf(binding.vpOnboarding.adapter)

/** The preview screen's navigation arguments. */
val PreviewBaldBeardFaceFragment.args: Lazy<PreviewBaldBeardFaceFragmentArgs>
    get() = lazy { PreviewBaldBeardFaceFragmentArgs.fromBundle(requireArguments()) }

/** The timer bomb screen's navigation arguments. */
val TimerBombDetailFragment.args: Lazy<TimerBombDetailArgs>
    get() = lazy { TimerBombDetailArgs.fromBundle(requireArguments()) }

/** The explosion screen's navigation arguments. */
val TimerBombExplodeFragment.viewModel: Lazy<TimerBombExplodeFragmentArgs>
    get() = lazy { TimerBombExplodeFragmentArgs.fromBundle(requireArguments()) }
