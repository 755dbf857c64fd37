// Stand-in for WorkManager's SettableFuture: a future completed by set; value holds the result, or a
// futures.CancelledState once cancelled.
package androidx.work.impl.utils.futures;

import futures.CancelledState;
import futures.ResultFuture;

public final class SettableFuture<V> extends ResultFuture<V> {
    public volatile Object value;

    public boolean set(V result) {
        if (isDone()) {
            return false;
        }
        value = result;
        return complete(result);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        value = new CancelledState(mayInterruptIfRunning);
        return super.cancel(mayInterruptIfRunning);
    }
}
