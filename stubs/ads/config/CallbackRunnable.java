// Stand-in for merged SDK runnables; kind 3 runs the wrapped runnable.
package ads.config;

public class CallbackRunnable implements Runnable {
    private final Runnable task;
    private final int kind;

    public CallbackRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
