package app.ui.helpers

import app.language.ItemDiffCallback
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ui.adapter.OnBoardingAdapter

/**
 * Every invoke builds a new adapter, and none is cached here.
 */
val OnBoardingAdapterLambda: Function0<Any> = object : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return OnBoardingAdapter(ItemDiffCallback(5))
    }
}
