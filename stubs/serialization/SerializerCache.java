// Stand-in for kotlinx.serialization's SerializerCache under a new name: the serializer of a class,
// computed once.
package serialization;

import kotlin.reflect.KClass;
import serializers.TypeSerializer;

public interface SerializerCache {
    TypeSerializer resolveBinding(KClass<?> type);
}
