// Stand-in for the Chartboost SDK's API callback (internal, under a new name).
package app.ads4;

import org.json.JSONObject;

import x4.RequestError;

public interface TrackingListener {
    void onSuccess(TrackingRequest request, JSONObject response);

    void onError(TrackingRequest request, RequestError error);
}
