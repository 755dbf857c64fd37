package repository

import com.lanvetra.pranksounds.funnyjoke.data.model.StickerCategory

/** The sticker categories of the bald and beard face (the first one starts selected). */
interface HomeRepository {
    fun getStickerCategories(): List<StickerCategory>
}
