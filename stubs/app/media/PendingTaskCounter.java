// Stand-in for a media library's completion counter (under a new name): counts down the pending
// tasks and runs its action once all of them are done.
package app.media;

public class PendingTaskCounter {
    public final Object lock = new Object();
    public long pendingCount;
    /** Set once counting is given up; further completions are ignored. */
    public boolean released;
    /** Set when more tasks completed than were pending. */
    public Exception error;
    private final Runnable onDone;

    public PendingTaskCounter(long pendingCount, Runnable onDone) {
        this.pendingCount = pendingCount;
        this.onDone = onDone;
    }

    public void onAllCompleted() {
        onDone.run();
    }
}
