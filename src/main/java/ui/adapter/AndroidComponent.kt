package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel

/** A row of the call list: shows one CallModel through its binding. */
abstract class AndroidComponent(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(model: CallModel)
}
