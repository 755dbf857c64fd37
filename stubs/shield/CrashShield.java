// Stand-in for a Facebook SDK piece under a new name (CrashShieldHandler): nothing is marked broken, failures are logged.
package shield;

import android.util.Log;

public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isBroken(Object owner) {
        return false;
    }

    public static void handle(Object owner, Throwable throwable) {
        Log.w("CrashShield", "Failure in " + owner, throwable);
    }
}
