// Stand-in for a CameraX piece under a new name: told once its operation completes.
package capture;

public abstract class CompletionReceiver {
    public volatile boolean isComplete;

    public abstract void notifyComplete();
}
