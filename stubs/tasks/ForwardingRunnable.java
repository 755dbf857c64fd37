// Stand-in for an R8-merged class of small runnables; kind 25 hands a surface request on to a
// preview's surface provider.
package tasks;

import preview.Handler;
import preview.SurfaceRequest;

public final class ForwardingRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ForwardingRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((Handler) first).onSurfaceRequested((SurfaceRequest) second);
    }
}
