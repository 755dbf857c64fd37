// Stand-in for the Facebook SDK's crash shield under a new name: classes that crashed are
// skipped afterwards.
package crashguard;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Class<?>> crashed = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static boolean isCrashing(Class<?> type) {
        return crashed.contains(type);
    }

    public static void handleThrowable(Class<?> type, Throwable error) {
        crashed.add(type);
        Log.w("CrashGuard", "Disabled " + type.getName(), error);
    }
}
