/*
 * Moshi-mapped persistent notification entry; id is required, other fields may be null or
 * defaulted, and featureId and categoryId stay mutable.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.squareup.moshi.Json

data class NotificationPersistent(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "iconUrl")
    val iconUrl: String? = null,
    @Json(name = "featureId")
    var featureId: String? = null,
    @Json(name = "categoryId")
    var categoryId: Int = 0
)
