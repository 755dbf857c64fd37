package app.calls

import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2

interface FeatureGateApi {
    fun isEnabled(feature: FeatureV2): Boolean
}
