// Stand-in for a library callback queue under a new name: runs what is handed to it.
package callbacks;

public class CallbackChannel {
    public void post(Object callback) {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
