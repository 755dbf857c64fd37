// Stand-in for Firebase Remote Config's config cache (under a new name).
package remoteconfig;

public class CacheClient {
    /** The fetched config in the cache; none is fetched here. */
    public com.google.android.gms.tasks.Task<Object> get() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
