package ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback

/** A cell of the sticker sheet; a tap reports its Sticker to clickListener. */
class StickerViewHolder(
    val image: ImageView,
    @JvmField val clickListener: ItemClickCallback?
) : RecyclerView.ViewHolder(image)
