// Stand-in for an HTTP library's call callback.
package http;

public interface Listener {
    void onFailure(Request request, Throwable error);

    void onResponse(Request request, Response response);
}
