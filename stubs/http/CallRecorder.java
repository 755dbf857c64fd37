// Stand-in for Retrofit's Callback (renamed): told the outcome of a call.
package http;

public interface CallRecorder {
    void resumeWithResponse(ApiCall call, ApiResponse response);

    void resumeWithError(ApiCall call, Throwable error);
}
