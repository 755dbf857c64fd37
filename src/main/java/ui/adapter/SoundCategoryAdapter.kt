/*
 * Shows Sound categories as image tiles whose background marks the selected item. Clicks go to
 * ActionClickListener with tag 3. It uses the same ItemDiffCallback(7) setup as SoundAdapter.
 * onCreateViewHolder needs only ivCategoryName and throws with that resource's name when it is
 * missing.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import views.ViewFinder
import app.callback.ItemClickCallback
import app.language.ItemDiffCallback
import ad.parser.ActionClickListener
import app.sounds.ui.ScreenClickHandler
import app.shared.MultiTypeHolder
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound

class SoundCategoryAdapter(clickListener: ScreenClickHandler) :
    ListAdapter<Sound, SoundCategoryViewHolder>(ItemDiffCallback(7)) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    override fun onBindViewHolder(holder: SoundCategoryViewHolder, position: Int) {
        getItem(position).also {
            val currentItem = it
            val model: Sound = currentItem
            val binding = holder.binding
            n_2.loadImage(binding.primaryView as ImageView, currentItem.imageUrl)
            // The background is set on every bind, for both states, so recycled views never keep a
            // stale selected look. A Sound with selected true gets bg_select_item, and all others
            // get bg_item.
            val background = if (currentItem.selected) R.drawable.bg_select_item else R.drawable.bg_item
            val root: View = binding.root as ConstraintLayout
            root.setBackgroundResource(background)
            root.setOnClickListener(ActionClickListener(3, holder, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundCategoryViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.sound_category_item, parent, false)
            .let { view ->
                (ViewFinder.findChildViewById(R.id.ivCategoryName, view) as ImageView?).let {
                    // This is the only required child, and its absence is reported by resource
                    // name rather than as a bare null.
                    if (it == null) {
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCategoryName)}")
                    }
                    return SoundCategoryViewHolder(
                        MultiTypeHolder(
                            view as ConstraintLayout,
                            false,
                            it,
                            25
                        ), clickListener
                    )
                }
            }
    }
}
