package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BugItemBinding
import app.callback.ItemClickCallback

/** A row of a sound list; a tap reports its Sound to clickListener. */
class SoundViewHolder(
    val binding: BugItemBinding,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(binding.root)
