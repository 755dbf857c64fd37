/*
 * Receives the outcome of a tracking request: either the JSON response or an ApiError describing
 * the failure.
 */
package app.ads4;

import org.json.JSONObject;

import x4.ApiError;

/**
 * <p>API request callback.</p>
 */
public interface ApiCallback {

    public void onSuccess(TrackingRequest request, final JSONObject response);

    public void onError(TrackingRequest request, final ApiError error);
}
