// Stand-in for Glide's Option.CacheKeyUpdater (renamed): adds an option's value to a cache key.
package options;

import java.security.MessageDigest;

public interface Receiver {
    void updateDigest(byte[] keyBytes, Object option, MessageDigest digest);
}
