// Stand-in for Retrofit's Call (renamed): a call that runs in the background.
package http;

public interface PendingCall extends ApiCall {
    void enqueue(CallRecorder callback);

    void cancel();
}
