// Stand-in for a library's serial executor under a new name: runs submitted tasks one at a time, in
// order, on a background thread.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialExecutor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        thread.execute(task);
    }
}
