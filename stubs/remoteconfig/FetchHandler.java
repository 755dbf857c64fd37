// Stand-in for Firebase Remote Config's fetch handler (under a new name).
package remoteconfig;

public class FetchHandler {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final MetadataClient metadata;
    public final CacheClient fetchedCache;
    public final java.util.concurrent.Executor executor;
    public final java.util.Map<String, String> customHeaders = new java.util.HashMap<>();

    public FetchHandler(MetadataClient metadata, CacheClient fetchedCache, java.util.concurrent.Executor executor) {
        this.metadata = metadata;
        this.fetchedCache = fetchedCache;
        this.executor = executor;
    }
}
