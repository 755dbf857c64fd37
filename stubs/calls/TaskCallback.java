// Stand-in for Retrofit's Callback under a new name: told the outcome of a call.
package calls;

import http.ApiCall;
import http.Response;

public interface TaskCallback {
    void onTaskStarted(ApiCall call, Response response);

    void onTaskError(ApiCall call, Throwable error);
}
