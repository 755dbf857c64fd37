/*
 * Shows timer bombs as cells of image and name. Each holder is created with one tap callback: the
 * given clickListener or, when none is given, a fallback that navigates to the bomb's detail
 * screen with the bomb under the "bomb" argument. Binding wires the row's click to an
 * ActionClickListener of kind 10 with the holder and the bomb.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import ad.parser.ActionClickListener
import app.callback.ItemClickCallback
import app.language.ItemDiffCallback
import app.views.LayoutBinding
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import ui.adapter.TimerBombViewHolder

/**
 * The timer bomb grid: each cell shows a bomb; a tap goes to [clickListener], or without one opens
 * the bomb's detail screen.
 */
class ProviderAdapter(
    private val clickListener: ItemClickCallback? = null
) : ListAdapter<TimerBomb, TimerBombViewHolder>(ItemDiffCallback(9)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerBombViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.timer_bomb_item, parent, false)
        // bundleOf accepts the bomb only if TimerBomb is Parcelable or Serializable; otherwise the
        // fallback tap throws.
        return TimerBombViewHolder(LayoutBinding(view, 2), clickListener ?: { bomb ->
            view.findNavController().navigate(
                R.id.action_timerBombListFragment_to_timerBombDetailFragment, bundleOf("bomb" to bomb as TimerBomb)
            )
        })
    }

    override fun onBindViewHolder(holder: TimerBombViewHolder, position: Int) {
        val bomb = getItem(position)
        n_2.loadImage(holder.image, bomb.imageUrl)
        holder.title.text = bomb.name
        holder.itemView.setOnClickListener(ActionClickListener(10, holder, bomb))
    }
}
