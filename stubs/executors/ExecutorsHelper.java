// Stand-in for CameraX's CameraXExecutors (under a new name).
package executors;

import java.util.concurrent.Executor;

public final class ExecutorsHelper {
    private ExecutorsHelper() {
    }

    public static Executor direct() {
        return Runnable::run;
    }
}
