package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BugItemBinding
import app.callback.ItemClickCallback

/** A row of the bug list; a tap reports its BugInsect to clickListener. */
class BugViewHolder(
    val binding: BugItemBinding,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(binding.root)
