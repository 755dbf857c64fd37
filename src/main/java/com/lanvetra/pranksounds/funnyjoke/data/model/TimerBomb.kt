package com.lanvetra.pranksounds.funnyjoke.data.model

import android.os.Parcelable

import json.JsonName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in Intent extras or Bundles; the JSON key image_url maps to
 * imageUrl.
 */
@Parcelize
data class TimerBomb(
    @JsonName(name = "id") val id: Int,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "image_url") val imageUrl: String
) : Parcelable
