/*
 * Wraps the JSON notifications array as a list of Notification entries.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.squareup.moshi.Json

data class NotificationPersistentConfig(
    @Json(name = "notifications")
    val notifications: List<Notification>
)
