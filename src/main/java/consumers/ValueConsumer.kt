package consumers

import app.prank.feature.CallModelViewModel
import app.prank.feature.FeatureListViewModel
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import functions.Consumer

/** Hands a loaded list to a view model: kind 11 the call models, kind 12 the sounds of a feature. */
class ValueConsumer(val target: Any, val kind: Int) : Consumer {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            11 -> (target as CallModelViewModel).callModels.j(value as List<CallModel>)
            else -> (target as FeatureListViewModel).features.j(value as List<Sound>)
        }
    }
}
