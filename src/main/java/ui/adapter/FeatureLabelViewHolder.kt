package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ads4.FeatureBinding
import app.callback.ItemClickCallback

/** A feature row of the home screen; a tap reports its FeatureV2 to clickListener. */
class FeatureLabelViewHolder(
    val binding: FeatureBinding,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(binding.root)
