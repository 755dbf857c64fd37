/*
 * Moshi model that holds only a title, read from the "title" JSON key and empty by default.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.squareup.moshi.Json

data class Notification(
    @Json(name = "title") val title:String = "",
)
