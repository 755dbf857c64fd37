package adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import app.language.ItemDiffCallback
import com.lanvetra.pranksounds.funnyjoke.data.model.OnBoardingScreen
import ui.adapter.OnBoardingAdapter

/** The onboarding pages' adapter, its items told apart by identity. */
@Suppress("FunctionName")
fun OnboardingAdapter(): OnBoardingAdapter =
    OnBoardingAdapter(AsyncDifferConfig.Builder(ItemDiffCallback<OnBoardingScreen>(5)).build())
