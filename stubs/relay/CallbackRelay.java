// Stand-in for a library callback queue under a new name: runs what is handed to it.
package relay;

public class CallbackRelay {
    public void schedule(Object callback) {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
