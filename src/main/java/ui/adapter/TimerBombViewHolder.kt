package ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import app.views.LayoutBinding
import com.lanvetra.pranksounds.funnyjoke.R

/** A cell of the timer bomb list; a tap reports its TimerBomb to clickListener. */
class TimerBombViewHolder(
    val binding: LayoutBinding,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(binding.root) {
    val image: ImageView = binding.root.findViewById(R.id.image)
    val title: TextView = binding.root.findViewById(R.id.tvName)
}
