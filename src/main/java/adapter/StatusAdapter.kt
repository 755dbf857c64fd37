/*
 * Shows sound categories as a grid of image and name, with sounds reading and replacing the
 * adapter's list. Each holder's callback reports the row's root view and its category to onClick.
 * Binding sets the image and name and wires the root's click to an ActionClickListener of kind 8
 * with the holder and the category.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ad.parser.ActionClickListener
import app.binding.BugItemBinding
import app.language.ItemDiffCallback
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import ui.adapter.CategoryItemViewHolder

/** The funny sound categories as a grid of image and name; a tap reports the row and its category. */
class StatusAdapter(val onClick: (View, SoundCategory) -> Unit) :
    ListAdapter<SoundCategory, CategoryItemViewHolder>(ItemDiffCallback(6)) {

    /** The categories shown. */
    var sounds: List<SoundCategory>
        get() = currentList
        set(value) = submitList(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        // The holder's callback reports binding.root, the same view that gets the click listener
        // in onBindViewHolder.
        val binding = BugItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.bug_item, parent, false))
        return CategoryItemViewHolder(binding) { category -> onClick(binding.root, category as SoundCategory) }
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        val category = getItem(position)
        n_2.loadImage(holder.binding.image, category.imageUrl)
        holder.binding.title.text = category.name
        holder.binding.root.setOnClickListener(ActionClickListener(8, holder, category))
    }
}
