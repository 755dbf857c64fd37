// Stand-in for WorkManager's Logger under its R8 name: d() is Logger.get(), a() logs at debug level.
package androidx.work;

import android.util.Log;

public class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public static u_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
