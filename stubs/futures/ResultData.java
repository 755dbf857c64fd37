// Stand-in for Guava's ListenableFuture under an R8 name: a Future that runs listeners once done.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ResultData<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
