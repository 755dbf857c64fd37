// Stand-in for ExoPlayer's DataSpec.Builder under a new name.
package request;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import datasource.DataRequest;

public class RequestBuilder {
    public Uri uri;
    public int httpMethod = 1;
    public Map<String, String> headers = Collections.emptyMap();
    public long position;
    public long length = -1L;
    public String key;
    public int flags;

    public RequestBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public RequestBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /** Checks that the request can be built: it needs a URI. */
    public void prepare() {
        if (uri == null) {
            throw new IllegalStateException("The uri must be set.");
        }
    }

    public DataRequest build() {
        prepare();
        return new DataRequest(uri, httpMethod, headers, position, length, key, flags);
    }
}
