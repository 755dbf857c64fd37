// Stand-in for ContextCompat.getMainExecutor under a new name; hands on to androidx.core.
package compat;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ExecutorCompat {
    private ExecutorCompat() {
    }

    public static Executor getMainExecutor(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
