/*
 * Creates a new OnBoardingAdapter on each invoke, with an AsyncDifferConfig whose diffing uses
 * ItemDiffCallback for OnBoardingScreen items.
 */
package app.ui.helpers

import androidx.recyclerview.widget.AsyncDifferConfig
import app.language.ItemDiffCallback
import com.lanvetra.pranksounds.funnyjoke.data.model.OnBoardingScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ui.adapter.OnBoardingAdapter

val OnBoardingAdapterLambda: Function0<Any> = object : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return OnBoardingAdapter(AsyncDifferConfig.Builder(ItemDiffCallback<OnBoardingScreen>(5)).build())
    }
}
