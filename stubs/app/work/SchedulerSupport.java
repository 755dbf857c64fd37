// Stand-in for a WorkManager internal under a new name (Schedulers): hands enqueued work to the schedulers; no work is stored here.
package app.work;

import java.util.List;

public final class SchedulerSupport {
    public static final String TAG = "WM-Schedulers";

    private SchedulerSupport() {
    }

    public static void scheduleAll(Object configuration, Object workDatabase, List<? extends WorkScheduler> schedulers) {
    }
}
