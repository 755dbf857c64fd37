// Stand-in for Guava's SequentialExecutor under a new name: its queue of tasks and drain state.
package cache;

import java.util.ArrayDeque;

public class AdCacheManager {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** 1 idle, 4 draining. */
    public int state = 1;
    public long runCount;
}
