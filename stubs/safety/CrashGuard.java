// Stand-in for the Facebook SDK's crash shield: nothing is marked as crashing, and failures are
// only logged.
package safety;

import android.util.Log;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isBlocked(Object owner) {
        return false;
    }

    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static boolean isDisabled(Object owner) {
        return isBlocked(owner);
    }

    public static void report(Object owner, Throwable throwable) {
        handle(owner, throwable);
    }

    public static void handle(Object owner, Throwable throwable) {
        Log.w("CrashGuard", "Failure in " + owner, throwable);
    }
}
