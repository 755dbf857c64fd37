/*
 * Shows Sound items in the bug_item layout, with an image, a name and a row click that goes to
 * ActionClickListener with tag 7. The binding is made by BugItemBinding.bind, so this adapter
 * makes no view checks of its own.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.BugItemBinding
import app.callback.ItemClickCallback
import app.language.ItemDiffCallback
import ad.parser.ActionClickListener
import app.sounds.ui.ScreenClickHandler
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound

class SoundAdapter(clickListener: ScreenClickHandler) :
    ListAdapter<Sound, SoundViewHolder>(ItemDiffCallback(7)) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    /**
     * Despite its name, item is the adapter position passed to getItem.
     */
    override fun onBindViewHolder(holder: SoundViewHolder, item: Int) {
        val data = getItem(item)
        val binding: SoundViewHolder = holder
        n_2.loadImage(binding.binding.image, data.imageUrl)

        binding.binding.title.text = data.name
        binding.binding.root.setOnClickListener(ActionClickListener(7, binding, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {

            return SoundViewHolder(
                BugItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.bug_item, parent, false)),
                clickListener
            )

    }

}
