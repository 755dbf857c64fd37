// Stand-in for CameraX's Futures helpers (under a new name).
package futures;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** The same future; nothing here cancels it. */
    public static TerminationFuture nonCancellable(TerminationFuture future) {
        return future;
    }
}
