// Stand-in for the function that finds a class's serializer in kotlinx.serialization's caches.
package factories;

import kotlin.reflect.KClass;
import serializers.TypeSerializer;

public interface SerializerFactory {
    TypeSerializer invoke(KClass<?> type);
}
