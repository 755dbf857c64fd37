// Stand-in for ExoPlayer's DASH Representation under a new name: its base URLs and cache key.
package dash;

import java.util.List;

public class StreamRepresentation {
    public final List<BaseUrlEntry> baseUrls;
    private final String cacheKey;

    public StreamRepresentation(List<BaseUrlEntry> baseUrls, String cacheKey) {
        this.baseUrls = baseUrls;
        this.cacheKey = cacheKey;
    }

    /** The cache key, or null when the media has none. */
    public String cacheKey() {
        return cacheKey;
    }
}
