/*
 * Moshi-mapped sticker with a required id, optional image URL and mutable selection flag.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.squareup.moshi.Json

data class Sticker(
    @Json(name = "id")
    val id: String,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    var selected: Boolean = false
)
