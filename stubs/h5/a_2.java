// Stand-in for a Facebook SDK class under its R8 name (ANRDetector): the periodic check records nothing.
package h5;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class a_2 {
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "anr-check");
        thread.setDaemon(true);
        return thread;
    });
    public static final Runnable d = () -> {
    };

    private a_2() {
    }
}
