// Stand-in for androidx.core's Pools.SimplePool under a new name; hands on to the real pool.
package pools;

import androidx.core.util.Pools;

public class BoundedPool extends Pools.SimplePool<Object> {
    public BoundedPool(int capacity) {
        super(capacity);
    }
}
