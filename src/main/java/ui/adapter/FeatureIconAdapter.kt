/*
 * Shows FeatureV2 entries as icon-only tiles. Each bind sets the icon and attaches a ClickHandler
 * made from tag 10, the holder and the model. The layout needs just one child, ivFeatureName, and
 * a missing one throws an exception that names its resource.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import views.ViewFinder
import app.callback.ItemClickCallback
import app.language.ItemDiffCallback
import app.handler.ClickHandler
import app.sounds.ui.ScreenClickHandler
import app.shared.FeatureItemBinding
import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2

class FeatureIconAdapter(
    clickListener: ScreenClickHandler
) : ListAdapter<FeatureV2, FeatureViewHolder>(DIFF_CALLBACK) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<FeatureV2>(1)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val model = getItem(position)
        holder.also { it ->
            n_2.loadDrawable(
                it.binding.primaryView as ImageView,
                model.icon
            )
            // The tile root and a ClickHandler made from tag 10, the holder and the model are
            // passed to b_2.setOnClick.
            b_2.setOnClick(
                it.binding.root as ConstraintLayout,
                ClickHandler(
                    10,
                    it,
                    model
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureViewHolder {
        LayoutInflater.from(parent.context)
            .inflate(R.layout.feature_item, parent, false)
            .let { view ->
                (ViewFinder.findChildViewById(R.id.ivFeatureName, view) as ImageView?).let {
                    // This is the only required child here, so no missingId tracking is needed.
                    if (it == null) {
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivFeatureName)}")
                    }
                    return FeatureViewHolder(
                        FeatureItemBinding(22, view as ConstraintLayout, it),
                        clickListener
                    )
                }
            }
    }

}
