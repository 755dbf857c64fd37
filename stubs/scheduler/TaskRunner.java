// Stand-in for OkHttp's TaskRunner under a new name: a queue of ready tasks run by its backend's
// executor.
package scheduler;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public final Backend backend = new Backend();
    public final ArrayDeque<ScheduledTask> readyTasks = new ArrayDeque<>();

    /** The next ready task, or null when none is left. Called holding this runner's lock. */
    public ScheduledTask awaitTask() {
        return readyTasks.poll();
    }

    public static void runTask(TaskRunner runner, ScheduledTask task) {
        task.runOnce();
    }

    public static class Backend {
        public final Object executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>());
    }
}
