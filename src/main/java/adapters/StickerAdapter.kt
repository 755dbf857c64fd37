/*
 * Shows stickers as single-image cells. The click callback is kept in a public field and given to
 * every holder when it is created. Binding sets the sticker's image and wires the image's click to
 * an ActionClickListener of kind 9 with the holder and the sticker.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import ad.parser.ActionClickListener
import app.callback.ItemClickCallback
import app.language.ItemDiffCallback
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.Sticker
import ui.adapter.StickerViewHolder

/** The sticker sheet's grid: each cell shows a sticker; a tap reports it to clickListener. */
class StickerAdapter(clickListener: ItemClickCallback) :
    ListAdapter<Sticker, StickerViewHolder>(ItemDiffCallback(8)) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_item, parent, false)
        // The sticker_item layout's root must be an ImageView, or this cast throws.
        return StickerViewHolder(view as ImageView, clickListener)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val sticker = getItem(position)
        n_2.loadImage(holder.image, sticker.imageUrl)
        holder.image.setOnClickListener(ActionClickListener(9, holder, sticker))
    }
}
