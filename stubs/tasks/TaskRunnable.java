// Stand-in for library merged runnables (kind and captured values); none does work here.
package tasks;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    private volatile boolean finished;

    public TaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaskRunnable(int kind, Object first, Object second) {
        this(kind, first, second, null);
    }

    @Override
    public void run() {
    }

    /** Marks a pending release as done. */
    public void finish() {
        finished = true;
    }
}
