// Stand-in for a Facebook SDK class under its R8 name (ANRHandler): no ANR watch runs here.
package h5;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private c_2() {
    }

    /** Sends stored ANR reports; none here. */
    public static void a() {
    }
}
