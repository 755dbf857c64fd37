/*
 * Moshi-mapped sticker category holding nested Sticker items, empty by default.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.squareup.moshi.Json

data class StickerCategory(
    @Json(name = "category_id")
    val id: Int,
    @Json(name = "name_category")
    val name: String? = null,
    @Json(name = "image_url_category")
    val imageUrl: String? = null,
    @Json(name = "items_category")
    val items: List<Sticker> = emptyList(),
    var selected: Boolean = false
)
