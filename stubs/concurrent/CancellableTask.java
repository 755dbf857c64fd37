// Stand-in for a library's cancellable task.
package concurrent;

public class CancellableTask {
    public boolean cancelled;

    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return true;
    }
}
