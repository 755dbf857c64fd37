// Stand-in for kotlinx.serialization's ClassValueCache under a new name: one entry per class,
// computed by the owner's SerializerFactory on first use.
package serialization;

import java.util.concurrent.ConcurrentHashMap;

import app.shared.MultiTypeHolder;
import factories.SerializerFactory;
import kotlin.jvm.JvmClassMappingKt;

public class ClassCache {
    private final Object owner;
    private final ConcurrentHashMap<Class<?>, CacheEntry> entries = new ConcurrentHashMap<>();

    public ClassCache(Object owner) {
        this.owner = owner;
    }

    public Object get(Class<?> type) {
        return entries.computeIfAbsent(type, key -> {
            SerializerFactory factory = (SerializerFactory) ((MultiTypeHolder) owner).getPrimary();
            return new CacheEntry(factory.invoke(JvmClassMappingKt.getKotlinClass(key)));
        });
    }
}
