// Stand-in for an R8-merged future listener (kind 0: runs the releaser once the future ends).
package futures;

public class FutureCallbackRunner implements Runnable {
    public final int kind;
    public final TerminationFuture future;
    public final Runnable action;

    public FutureCallbackRunner(int kind, TerminationFuture future, Runnable action) {
        this.kind = kind;
        this.future = future;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
