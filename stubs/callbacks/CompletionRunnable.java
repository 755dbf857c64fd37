// Stand-in for an SDK completion callback run once a flow has finished.
package callbacks;

public interface CompletionRunnable extends Runnable {
}
