package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import app.shared.MultiTypeHolder

/** A sound of the sound screen's bottom list; a tap reports its Sound to clickListener. */
class SoundCategoryViewHolder(
    val binding: MultiTypeHolder,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(binding.root)

/** The item's root view, as the sound list reads it. */
val MultiTypeHolder.root: android.view.View
    get() = getRoot()
