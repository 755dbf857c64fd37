// Stand-in for Guava/CameraX Futures helpers under an R8 name.
package futures;

public final class ResultFactory {
    private ResultFactory() {
    }

    /** Futures.nonCancellationPropagating: the same outcome as the given future. */
    public static <V> ResultData<V> wrap(ResultData<V> future) {
        ResultFuture<V> wrapped = new ResultFuture<>();
        future.addListener(() -> {
            try {
                wrapped.complete(future.get());
            } catch (Exception e) {
                wrapped.completeExceptionally(e);
            }
        }, Runnable::run);
        return wrapped;
    }

    /** Futures.immediateFuture. */
    public static <V> ResultData<V> immediate(V value) {
        ResultFuture<V> future = new ResultFuture<>();
        future.complete(value);
        return future;
    }
}
