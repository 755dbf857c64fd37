// Stand-in for an internal class of the MyTracker SDK (merged lambdas); attribution records nothing here.
package com.my.tracker.obfuscated;

public class k0_2 {
    /** Tells the flush listener the outcome. */
    public static void c(com.my.tracker.MyTracker.FlushListener listener, boolean success) {
        if (listener != null) {
            listener.onFlushComplete(success);
        }
    }
}
