// Stand-in for merged Moshi adapter factories under a new name; kind 6 stands in for the Kotlin
// class adapter factory: it reads a Kotlin class through its primary constructor, by the keys that
// @Json gives, using the class's own defaults for missing keys.
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every kind acts as the Kotlin class adapter factory, because kind is stored but never read.
 */
public class TypeAdapterFactory implements JsonAdapter.Factory {
    private final int kind;

    public TypeAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) {
            return null;
        }
        Class<?> raw = Types.getRawType(type);
        if (raw.isInterface() || raw.isEnum() || raw.isArray() || !raw.isAnnotationPresent(kotlin.Metadata.class)
                || raw.getName().startsWith("kotlin.")) {
            return null;
        }
        // The constructor with the most parameters stands in for the primary constructor, which
        // Moshi's Kotlin factory finds through kotlin-reflect.
        Constructor<?> primary = null;
        for (Constructor<?> constructor : raw.getDeclaredConstructors()) {
            if (constructor.isSynthetic() || isDefaultsConstructor(constructor)) {
                continue;
            }
            if (primary == null || constructor.getParameterCount() > primary.getParameterCount()) {
                primary = constructor;
            }
        }
        if (primary == null) {
            return null;
        }
        return new KotlinClassAdapter(raw, primary, moshi);
    }

    private static boolean isDefaultsConstructor(Constructor<?> constructor) {
        Class<?>[] types = constructor.getParameterTypes();
        return types.length > 0 && types[types.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker");
    }

    /** The JSON key of a constructor parameter: from its annotation, else the property's name. */
    private static String keyOf(Annotation[] annotations, String propertyName) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof com.squareup.moshi.Json) {
                String name = ((com.squareup.moshi.Json) annotation).name();
                if (!com.squareup.moshi.Json.UNSET_NAME.equals(name)) {
                    return name;
                }
            }
        }
        return propertyName;
    }

    private static Object zeroOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return (char) 0;
        return null;
    }

    private static final class KotlinClassAdapter extends JsonAdapter<Object> {
        private final Class<?> type;
        private final Constructor<?> primary;
        private final Constructor<?> withDefaults;
        private final String[] keys;
        private final Field[] fields;
        private final JsonAdapter<Object>[] adapters;
        private final JsonReader.Options options;

        @SuppressWarnings("unchecked")
        KotlinClassAdapter(Class<?> type, Constructor<?> primary, Moshi moshi) {
            this.type = type;
            this.primary = primary;
            int count = primary.getParameterCount();
            // Kotlin keeps the primary constructor's properties first among the declared fields.
            List<Field> instanceFields = new ArrayList<>();
            // Parameters are matched to fields by position, not by name, and properties outside
            // the constructor are never read or written, unlike Moshi, which binds every property
            // by name.
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    instanceFields.add(field);
                }
            }
            Class<?>[] rawTypes = primary.getParameterTypes();
            Type[] genericTypes = primary.getGenericParameterTypes();
            Annotation[][] parameterAnnotations = primary.getParameterAnnotations();
            keys = new String[count];
            fields = new Field[count];
            adapters = new JsonAdapter[count];
            for (int i = 0; i < count; i++) {
                Field field = i < instanceFields.size() ? instanceFields.get(i) : null;
                if (field != null) {
                    field.setAccessible(true);
                }
                fields[i] = field;
                keys[i] = keyOf(parameterAnnotations[i], field != null ? field.getName() : "arg" + i);
                Type parameterType = genericTypes.length == count ? genericTypes[i] : rawTypes[i];
                adapters[i] = moshi.adapter(parameterType);
            }
            options = JsonReader.Options.of(keys);
            Constructor<?> defaults = null;
            int maskCount = (count + 31) / 32;
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (isDefaultsConstructor(constructor) && constructor.getParameterCount() == count + maskCount + 1) {
                    defaults = constructor;
                }
            }
            withDefaults = defaults;
            primary.setAccessible(true);
            if (defaults != null) {
                defaults.setAccessible(true);
            }
        }

        @Override
        public Object fromJson(JsonReader reader) throws IOException {
            int count = keys.length;
            Object[] values = new Object[count];
            boolean[] present = new boolean[count];
            reader.beginObject();
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                // A repeated key overwrites the earlier value here, whereas Moshi throws
                // JsonDataException for multiple values.
                values[index] = adapters[index].fromJson(reader);
                present[index] = true;
            }
            reader.endObject();
            Class<?>[] rawTypes = primary.getParameterTypes();
            try {
                if (withDefaults != null) {
                    int maskCount = (count + 31) / 32;
                    Object[] arguments = new Object[count + maskCount + 1];
                    int[] masks = new int[maskCount];
                    for (int i = 0; i < count; i++) {
                        // A missing key, or a null for a primitive, sets the mask bit so the
                        // class's default applies; for a parameter without a default, the zero or
                        // null passed here is kept, where Moshi would throw JsonDataException.
                        if (present[i] && (values[i] != null || !rawTypes[i].isPrimitive())) {
                            arguments[i] = values[i];
                        } else {
                            arguments[i] = zeroOf(rawTypes[i]);
                            masks[i / 32] |= 1 << (i % 32);
                        }
                    }
                    for (int m = 0; m < maskCount; m++) {
                        arguments[count + m] = masks[m];
                    }
                    return withDefaults.newInstance(arguments);
                }
                // With no synthetic defaults constructor, missing keys become zero or null rather
                // than the class's defaults.
                Object[] arguments = new Object[count];
                for (int i = 0; i < count; i++) {
                    arguments[i] = values[i] != null ? values[i] : zeroOf(rawTypes[i]);
                }
                return primary.newInstance(arguments);
            } catch (InvocationTargetException e) {
                throw new JsonDataException("Cannot read " + type.getName() + " at " + reader.getPath() + ": " + e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new JsonDataException("Cannot create " + type.getName() + ": " + e);
            }
        }

        @Override
        public void toJson(JsonWriter writer, Object value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            for (int i = 0; i < keys.length; i++) {
                if (fields[i] == null) {
                    continue;
                }
                try {
                    writer.name(keys[i]);
                    adapters[i].toJson(writer, fields[i].get(value));
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            return "KotlinClassAdapter(" + type.getName() + ")";
        }
    }
}
