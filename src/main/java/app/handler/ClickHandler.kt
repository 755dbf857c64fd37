package app.handler

import android.view.View
import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2
import ui.adapter.FeatureViewHolder

/** A row's click; kind 10: a feature icon reports its FeatureV2 to the holder's listener. */
class ClickHandler(val kind: Int, val holder: Any, val model: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        (holder as FeatureViewHolder).clickListener?.invoke(model as FeatureV2)
    }
}
