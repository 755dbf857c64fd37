// Stand-in for Retrofit's CallAdapter (renamed): turns a call into what the service method returns.
package http;

public interface CallSink {
    Object awaitSuspend(PendingCall call);
}
