// Stand-in for Firebase Remote Config's metadata client (under a new name).
package remoteconfig;

public class MetadataClient {
    /** The fetch settings, kept in memory here. */
    public final Prefs prefs = new Prefs();

    public static final class Prefs {
        private final java.util.Map<String, Long> values = new java.util.concurrent.ConcurrentHashMap<>();

        public long getLong(String key, long defaultValue) {
            Long value = values.get(key);
            return value == null ? defaultValue : value;
        }

        public void putLong(String key, long value) {
            values.put(key, value);
        }
    }
}
