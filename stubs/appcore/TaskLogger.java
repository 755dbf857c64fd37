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
        return okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(nanos);
    }
}
