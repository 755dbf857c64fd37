package com.veltelix.feedback.api

/** Slack's answer to chat.postMessage; error names the cause when ok is false. */
data class SlackMessageResponse(
    val ok: Boolean = false,
    val error: String? = null,
)
