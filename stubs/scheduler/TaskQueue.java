// Stand-in for OkHttp's TaskQueue under a new name: the runner it belongs to.
package scheduler;

public class TaskQueue {
    public final TaskRunner runner;

    public TaskQueue(TaskRunner runner) {
        this.runner = runner;
    }
}
