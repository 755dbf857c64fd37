// Stand-in for a Facebook SDK class under its R8 name (AppEventQueue): nothing is queued, so a flush sends nothing.
package com.facebook.appevents;

public final class g_2 {
    private g_2() {
    }

    /** flush. */
    public static void c(o_2 reason) {
    }
}
