// Stand-in for a library's deferred call under a new name: a call kept until it is run once.
package scheduling;

public class PendingCall {
    public Runnable pending;

    /** Runs the pending call, if any, and forgets it. */
    public static void runPending(PendingCall call) {
        Runnable pending = call.pending;
        call.pending = null;
        if (pending != null) {
            pending.run();
        }
    }
}
