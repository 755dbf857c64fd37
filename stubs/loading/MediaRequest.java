// Stand-in for an internal class of the myTarget SDK: fetches a video file; the network is not used here, so there is no data.
package loading;

import android.content.Context;

public class MediaRequest {
    private final int kind;

    public MediaRequest(int kind) {
        this.kind = kind;
    }

    public ImageRequest.Result fetch(Context context, String url, Object body, Object headers) {
        return new ImageRequest.Result(null);
    }
}
