// Stand-in for a library lock that a task releases when done (a semaphore permit).
package workutil;

import java.util.concurrent.Semaphore;

public class ReleasableLock {
    private final Semaphore semaphore = new Semaphore(0);

    public void release() {
        semaphore.release();
    }

    public void acquire() throws InterruptedException {
        semaphore.acquire();
    }
}
