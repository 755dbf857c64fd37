package adapter

import app.ui.helpers.OnBoardingAdapterLambda
import ui.adapter.OnBoardingAdapter

/** The onboarding pages' adapter, as [OnBoardingAdapterLambda] builds it. */
@Suppress("FunctionName")
fun OnboardingAdapter(): OnBoardingAdapter = OnBoardingAdapterLambda() as OnBoardingAdapter
