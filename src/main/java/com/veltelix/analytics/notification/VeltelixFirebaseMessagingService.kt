/*
 * Turns incoming push messages that carry a notification payload into local notifications through
 * NotificationHelper, which is built on first use.
 */
package com.veltelix.analytics.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notification.NotificationHelper

class VeltelixFirebaseMessagingService : FirebaseMessagingService() {

    private val notifier by lazy { NotificationHelper(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val n = remoteMessage.notification ?: return
        val title = n.title ?: "Update"
        val body  = n.body ?: ""
        // A missing title becomes "Update", but a missing or empty body means nothing is shown.
        if (body.isNotEmpty()) notifier.show(title, body)
    }
}
