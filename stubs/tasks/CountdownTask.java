// Stand-in for a library's countdown task: completes when its count reaches zero.
package tasks;

public class CountdownTask {
    public final Object lock = new Object();
    public boolean cancelled;
    public long remaining;
    public Exception failure;
    public boolean completed;

    public CountdownTask(long count) {
        remaining = count;
    }

    public void complete() {
        synchronized (lock) {
            completed = true;
        }
    }
}
