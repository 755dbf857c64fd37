// Stand-in for a Facebook SDK class under its R8 name (FacebookSdk's settings): automatic app event logging is off here.
package com.facebook;

public final class D_2 {
    private D_2() {
    }

    /** getAutoLogAppEventsEnabled. */
    public static boolean b() {
        return false;
    }
}
