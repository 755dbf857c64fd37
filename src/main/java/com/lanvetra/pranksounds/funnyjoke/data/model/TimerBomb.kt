/*
 * One timer bomb entry read by Moshi from JSON, with image_url mapped to imageUrl, and passable as
 * a Parcelable.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimerBomb(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "image_url") val imageUrl: String
) : Parcelable
