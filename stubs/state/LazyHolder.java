// Stand-in for an R8-merged lambda class under a new name (index): index 8 holds, lazily, the pending
// task of a remote config fetch.
package state;

import app.network.PendingTask;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final int index;
    public final Lazy<Object> lazyTask;

    public LazyHolder(int index) {
        this.index = index;
        this.lazyTask = LazyKt.lazy(() -> index == 8 ? new PendingTask() : null);
    }
}
