// Stand-in for AbstractFuture.Cancellation (androidx.concurrent / Guava) under a new name: the value
// of a cancelled future.
package futures;

public final class CancelledState {
    public final boolean wasInterrupted;

    public CancelledState(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
