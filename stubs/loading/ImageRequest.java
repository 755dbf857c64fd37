// Stand-in for an internal class of the myTarget SDK: fetches an image; the network is not used here, so there is no data.
package loading;

import android.content.Context;

public class ImageRequest {
    public Result fetch(Context context, String url, Object body, Object headers) {
        return new Result(null);
    }

    public static class Result {
        public final Object data;

        public Result(Object data) {
            this.data = data;
        }
    }
}
