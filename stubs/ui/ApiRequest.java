// Stand-in for the Facebook SDK's GraphRequest under a new name. Analytics record nothing remote:
// a request is never sent.
package ui;

import org.json.JSONObject;

import com.facebook.r_2;

public final class ApiRequest {
    public final String graphPath;
    public final JSONObject parameters;
    public final r_2 callback;

    private ApiRequest(String graphPath, JSONObject parameters, r_2 callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static ApiRequest newPostRequest(Object accessToken, String graphPath, JSONObject parameters, r_2 callback) {
        return new ApiRequest(graphPath, parameters, callback);
    }

    /** executeAsync: nothing is sent. */
    public void d() {
    }
}
