// Stand-in for OkHttp's Task under a new name: work of a queue.
package scheduler;

public abstract class ScheduledTask {
    public final String name;
    public TaskQueue queue;

    protected ScheduledTask(String name) {
        this.name = name;
    }

    /** Runs once; returns the delay in nanoseconds until the next run, or -1. */
    public abstract long runOnce();
}
