package app.calls

import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2

class FeatureGate(val flags: FeatureFlags) : FeatureGateApi {
    override fun isEnabled(feature: FeatureV2): Boolean = feature in flags.features
}
