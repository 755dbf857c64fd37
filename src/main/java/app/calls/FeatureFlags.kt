package app.calls

import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2

/** The features the home screen offers, in their order. */
class FeatureFlags {
    val features: List<FeatureV2> = FeatureV2.toList()
}
