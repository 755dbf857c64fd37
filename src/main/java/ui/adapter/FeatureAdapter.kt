/*
 * Shows FeatureV2 entries as rows with an icon and a text label. The label carries the item's own
 * background resource. Clicks go to ActionClickListener with tag 6, the holder and the item.
 * onCreateViewHolder checks the icon, the label and the vBleeder view in that order before it
 * builds a FeatureBinding.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import views.ViewFinder
import app.callback.ItemClickCallback
import app.language.ItemDiffCallback
import ad.parser.ActionClickListener
import app.sounds.ui.ScreenClickHandler
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2
import app.ads4.FeatureBinding

class FeatureAdapter(
    clickListener: ScreenClickHandler
) : ListAdapter<FeatureV2, FeatureLabelViewHolder>(DIFF_CALLBACK) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<FeatureV2>(4)
    }

    override fun onBindViewHolder(holder: FeatureLabelViewHolder, position: Int) {
        holder.binding.let {
            val item = getItem(position)
            // primaryView holds the icon and secondaryView holds the label. Setting the background
            // on every bind matters because recycled rows would otherwise keep the previous item's
            // background.
            n_2.loadDrawable(it.primaryView as ImageView, item.icon)
            val label = it.secondaryView as TextView
            label.text = item.displayName
            label.setBackgroundResource(item.background)
            (it.root as ConstraintLayout).setOnClickListener(ActionClickListener(6, holder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureLabelViewHolder {
        // missingId is updated before each lookup, so a missing icon, label or vBleeder is named
        // in the thrown message.
        LayoutInflater.from(parent.context).inflate(R.layout.side_feature_item, parent, false)
            .let { view ->
                var missingId = R.id.ivIcon
                val imageView = ViewFinder.findChildViewById(R.id.ivIcon, view) as ImageView?
                if (imageView != null) {
                    missingId = R.id.label
                    val textView = ViewFinder.findChildViewById(R.id.label, view) as TextView?
                    if (textView != null) {
                        missingId = R.id.vBleeder
                        // vBleeder is checked as a plain View only because the binding needs it;
                        // nothing is set on it here.
                        val vBleeder = ViewFinder.findChildViewById<View>(R.id.vBleeder, view)
                        if (vBleeder != null) {
                            return FeatureLabelViewHolder(
                                FeatureBinding(view as ConstraintLayout, imageView, textView, vBleeder, 9),
                                clickListener
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
    }

}
