// Stand-in for an ad SDK's cache manager: the cache it holds.
package adcache;

import java.util.concurrent.ConcurrentHashMap;

public class AdCacheManager {
    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public Object cache() {
        return cache;
    }
}
