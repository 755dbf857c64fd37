// Stand-in for a Facebook SDK class under its R8 name (FlushReason).
package com.facebook.appevents;

public enum o_2 {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
