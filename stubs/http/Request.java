// Stand-in for an HTTP library's request wrapper: the call it belongs to.
package http;

public class Request {
    public Call call;
    /** Where the callback is told of the outcome (Retrofit's callback executor). */
    public java.util.concurrent.Executor executor;

    public interface Call {
        boolean isCanceled();
    }
}
