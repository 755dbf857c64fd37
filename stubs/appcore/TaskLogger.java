// Stand-in for OkHttp's task logging helpers under a new name.
package appcore;

import scheduler.ScheduledTask;
import scheduler.TaskQueue;
import scheduler.TaskRunner;

public final class TaskLogger {
    private TaskLogger() {
    }

    public static void log(ScheduledTask task, TaskQueue queue, String message) {
        TaskRunner.logger.fine(queue + " " + message + ": " + task.name);
    }

    /** A duration in nanoseconds as text, in the largest fitting unit. */
    public static String formatDuration(long nanos) {
        if (nanos <= -999_500_000L || nanos >= 999_500_000L) return ((nanos + 500_000_000L) / 1_000_000_000L) + " s ";
        if (nanos <= -999_500L || nanos >= 999_500L) return ((nanos + 500_000L) / 1_000_000L) + " ms";
        if (nanos <= 0 || nanos >= 500L) return ((nanos + 500L) / 1_000L) + " µs";
        return ((nanos - 500L) / 1_000L) + " µs";
    }
}
