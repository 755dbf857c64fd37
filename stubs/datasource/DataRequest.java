// Stand-in for ExoPlayer's DataSpec under a new name: what to read, and which bytes of it.
package datasource;

import android.net.Uri;

import java.util.Map;

public final class DataRequest {
    public final Uri uri;
    /** 1 GET, 2 POST, 3 HEAD. */
    public final int httpMethod;
    public final Map<String, String> headers;
    public final long position;
    /** -1 for "to the end". */
    public final long length;
    public final String key;
    public final int flags;

    public DataRequest(Uri uri, int httpMethod, Map<String, String> headers, long position, long length, String key,
            int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.headers = headers;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
