// Stand-in for a CameraX piece under a new name (Threads): main-thread checks.
package executor;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** checkMainThread, under the names other callers use. */
    public static void check() {
        checkMainThread();
    }

    public static void ensureMainThread() {
        checkMainThread();
    }
}
