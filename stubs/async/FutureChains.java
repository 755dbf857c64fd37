// Stand-in for a CameraX piece under a new name (Futures.propagate): completes the completer with the future's outcome.
package async;

import java.util.concurrent.Executor;

public final class FutureChains {
    private FutureChains() {
    }

    public static void propagate(boolean propagateCancellation, pending.PendingResult future, futures.FutureCompleter completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (java.util.concurrent.ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
    }
}
