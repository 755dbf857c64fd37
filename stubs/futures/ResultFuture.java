// Stand-in for a settable ListenableFuture (androidx.concurrent / Guava) under an R8 name: hands on
// to java.util.concurrent.CompletableFuture.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ResultFuture<V> extends CompletableFuture<V> implements ResultData<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
