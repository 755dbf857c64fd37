// Stand-in for Glide's LazyHeaders under a new name: fixed request headers.
package headers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Headers implements com.bumptech.glide.load.model.Headers {
    private final Map<String, String> headers;

    public Headers(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
}
