/*
 * Thread factory that names each new thread with a fixed prefix and a number. The number starts at
 * 1 and is drawn from an atomic counter, so concurrent calls get distinct numbers.
 */
package app.ads4;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Chartboost Thread #" + this.counter.getAndIncrement());
    }
}
