// Stand-in for a camera capture-session controller of the camera library: holds the registered
// capture callbacks with their executors.
package session;

public class SessionController {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    /** The session state (2 closing, 4 paused, as the callers test it). */
    public int state;

    /** Ends the session; nothing is open here. */
    public void finish(boolean abort) {
    }

    /** Resumes a paused session; nothing is open here. */
    public void resume() {
    }

    public static class CallbackRegistry {
        public final java.util.HashSet<Object> callbacks = new java.util.HashSet<>();
        public final android.util.ArrayMap<Object, java.util.concurrent.Executor> executors = new android.util.ArrayMap<>();
    }
}
