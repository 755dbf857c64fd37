package com.lanvetra.pranksounds.funnyjoke.data.model

/**
 * State of a fake video call: ringing, or ended.
 */
enum class VideoCallStatus {
    INCOMING,
    ENDCALL
}
