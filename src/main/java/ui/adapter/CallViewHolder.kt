/*
 * Fills one call row from a CallModel: it sets the avatar image and the name, and sends root
 * clicks to ActionClickListener.
 */
package ui.adapter

import android.net.Uri
import app.binding.CallItemBinding
import app.callback.ItemClickCallback
import ad.parser.ActionClickListener
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel

class CallViewHolder(
    binding: CallItemBinding,
    clickListener: ItemClickCallback
) : AndroidComponent(binding) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    override fun bind(model: CallModel) {
        (binding as CallItemBinding).let {
            val isRemote = model.location == CallModel.REMOTE
            val avatar = it.avatar
            // Remote avatars pass the avatar string straight to n_2.loadImage. Otherwise the
            // string is parsed as a Uri and given to n_2.loadUri.
            if (isRemote) n_2.loadImage(avatar, model.avatar) else n_2.loadUri(Uri.parse(model.avatar), avatar)
            it.title.text = model.name
            it.root.setOnClickListener(ActionClickListener(5, this, model))
        }
    }
}
