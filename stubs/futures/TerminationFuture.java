// Stand-in for a ListenableFuture of CameraX (under a new name): listeners run once it is set.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TerminationFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;

    public synchronized void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        if (done) {
            task.run();
        } else {
            listeners.add(task);
        }
    }

    public void set() {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable task : toRun) {
            task.run();
        }
    }
}
