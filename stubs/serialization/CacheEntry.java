// Stand-in for kotlinx.serialization's CacheEntry under a new name: a cached serializer (null when
// the class has none).
package serialization;

import serializers.TypeSerializer;

public class CacheEntry {
    public final TypeSerializer serializer;

    public CacheEntry(TypeSerializer serializer) {
        this.serializer = serializer;
    }
}
