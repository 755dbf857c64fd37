// Stand-in for Glide's LazyHeaders.Builder under a new name: the request headers being collected.
package headers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HeadersBuilder {
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** Set once the headers were handed over; later additions start a new map in Glide. */
    public boolean built;

    /** The same flag and map under the names other callers use. */
    public boolean getFrozen() {
        return built;
    }

    public void setFrozen(boolean frozen) {
        built = frozen;
    }

    public Map<String, String> getValues() {
        return headers;
    }

    public HeadersBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
