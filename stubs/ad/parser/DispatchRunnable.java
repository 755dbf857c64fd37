// Stand-in for an R8-merged class of small callbacks; kind 9 is Retrofit's future body callback,
// which completes the future with the call's outcome.
package ad.parser;

import http.ApiCall;
import http.ApiResponse;
import http.CallFuture;
import http.CallRecorder;

public final class DispatchRunnable implements CallRecorder {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void resumeWithResponse(ApiCall call, ApiResponse response) {
        ((CallFuture) target).complete(response);
    }

    @Override
    public void resumeWithError(ApiCall call, Throwable error) {
        ((CallFuture) target).completeExceptionally(error);
    }
}
