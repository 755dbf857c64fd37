// Stand-in for CallbackToFutureAdapter.Completer under another R8 name: completes its future.
package futures;

public class FutureCompleter extends Completer {
    public final ResultFuture<Object> future = new ResultFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
