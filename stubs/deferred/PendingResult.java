// Stand-in for a completer of CameraX's CallbackToFutureAdapter under an R8 name: holds the future
// it completes.
package deferred;

import futures.ResultFuture;

public final class PendingResult {
    public final ResultFuture<Object> future = new ResultFuture<>();

    public void complete() {
        future.complete(null);
    }
}
