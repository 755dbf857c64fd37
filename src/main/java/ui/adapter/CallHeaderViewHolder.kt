package ui.adapter

import app.callback.ClickCallback
import app.views.LayoutBinding
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel

/** The first row of the call list: a tap asks for a new call. */
class CallHeaderViewHolder(
    binding: LayoutBinding,
    @JvmField val clickListener: ClickCallback?
) : AndroidComponent(binding) {

    /** What a tap on the header runs (ClickDispatcher kind 17). */
    val clickAction: ClickCallback?
        get() = clickListener

    override fun bind(model: CallModel) {
        binding.root.setOnClickListener { clickListener?.invoke() }
    }
}
