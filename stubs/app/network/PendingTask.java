// Stand-in for a library's pending task: the action that runs once the task is done.
package app.network;

public class PendingTask {
    public Runnable action;

    /** The action, under the name other callers use. */
    public Runnable getOnFinished() {
        return action;
    }

    public void setOnFinished(Runnable onFinished) {
        action = onFinished;
    }
}
