/*
 * Moshi-mapped sound category whose items_category array decodes into nested Sound objects,
 * defaulting to an empty list.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.squareup.moshi.Json

/**
 * isEvent and isNew are mutable; the new_category key feeds isNew.
 */
data class SoundCategory(
    @Json(name = "category_id")
    val id: Int,
    @Json(name = "name_category")
    val name: String? = null,
    @Json(name = "image_url_category")
    val imageUrl: String? = null,
    @Json(name = "is_event")
    var isEvent: Boolean = false,
    @Json(name = "new_category")
    var isNew: Boolean = false,
    @Json(name = "items_category")
    val items: List<Sound> = emptyList()
)
