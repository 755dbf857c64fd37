// Stand-in for a library's posted callback: runs the callback it still holds, once.
package cache;

import java.util.concurrent.atomic.AtomicReference;

public class PendingCallback implements Runnable {
    public final AtomicReference<Runnable> callbackRef;

    public PendingCallback(Runnable callback) {
        callbackRef = new AtomicReference<>(callback);
    }

    @Override
    public void run() {
        Runnable callback = callbackRef.getAndSet(null);
        if (callback != null) {
            callback.run();
        }
    }
}
