// Stand-in for kotlinx.coroutines' Dispatchers under a new name; hands on to the real ones.
package concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherPool() {
    }
}
