package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import app.shared.FeatureItemBinding

/** A feature icon of the sound screen's bottom bar; a tap reports its FeatureV2 to clickListener. */
class FeatureViewHolder(
    val binding: FeatureItemBinding,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(binding.root)
