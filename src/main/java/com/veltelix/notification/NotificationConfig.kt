package com.veltelix.notification

import com.lanvetra.pranksounds.funnyjoke.data.model.Notification

/**
 * The daily notifications config read from remote config; an empty list means notifications are
 * off.
 */
data class NotificationConfig(
    val notifications: List<Notification> = emptyList()
)
