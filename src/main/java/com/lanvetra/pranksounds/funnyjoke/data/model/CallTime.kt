package com.lanvetra.pranksounds.funnyjoke.data.model

/** How long a fake call lasted, in the buckets the end-of-call event reports. */
enum class CallTime(val time: String) {
    FIVE("0-5s"),
    TEN("6-10s"),
    TWENTY("11-20s"),
    THIRTY("21-30s"),
    FORTY_FIVE("31-45s"),
    OVER_FORTY_FIVE("over_45s")
}
