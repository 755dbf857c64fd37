package com.veltelix.feedback.api

/** Body of Slack's chat.postMessage: the channel and the message text. */
data class SlackMessageBody(
    val channel: String,
    val text: String,
)
