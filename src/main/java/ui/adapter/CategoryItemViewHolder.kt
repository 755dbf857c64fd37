package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BugItemBinding
import app.callback.ItemClickCallback

/** A funny sound category of the category grid; a tap reports its SoundCategory to clickListener. */
class CategoryItemViewHolder(
    val binding: BugItemBinding,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(binding.root)
