/*
 * Moshi-mapped sound item using snake_case JSON keys; @Parcelize generates the Parcelable code so
 * it can pass through Bundles.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sound(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "image_url_secondary")
    val imageUrlSecondary: String? = null,
    @Json(name = "sound_url")
    val soundUrl: String? = null,
    @Json(name = "is_lock")
    var isLock: Boolean = false,
    @Json(name = "is_new")
    var isNew: Boolean = false,
    var selected: Boolean = false
) : Parcelable
