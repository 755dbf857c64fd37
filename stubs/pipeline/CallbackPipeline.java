// Stand-in for a library callback queue under a new name: runs what is handed to it.
package pipeline;

public class CallbackPipeline {
    public void enqueue(Object callback) {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
