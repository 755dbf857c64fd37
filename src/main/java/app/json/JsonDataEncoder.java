/*
 * Serialises Java values to JSON through an Android JsonWriter wrapped around the given Writer.
 * encodeValue picks the JSON form from the runtime type: null, numbers, arrays (byte arrays as
 * Base64 text), collections, String-keyed maps, registered object and value encoders, enums, and
 * finally the fallback encoder. The add overloads implement the two context interfaces, so the
 * encoders it dispatches to call back into this same instance and write through the shared writer.
 * encodeField writes a member name followed by its value, so it is only valid while a JSON object
 * is open.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class JsonDataEncoder implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Keyed by exact runtime class, so a subclass does not pick up an encoder registered for its
     * parent.
     */
    public final Map objectEncoders;
    public final boolean open = true;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, null fields are left out entirely (no name written); when false they appear as
     * explicit JSON null.
     */
    public final boolean ignoreNulls;
    public final JsonWriter writer;
    public final Map valueEncoders;

    public JsonDataEncoder(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        ensureActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        ensureActive();
        this.writer.value(z);
        return this;
    }

    /**
     * The order of checks decides the output: a Number, array, Collection or Map is handled before
     * any registered encoder is consulted, and object encoders win over value encoders, which win
     * over the enum rule.
     */
    public final JsonDataEncoder encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            // Covers boxed and other Number subclasses, which JsonWriter writes as a bare numeric
            // literal.
            jsonWriter.value((Number) obj);
            return this;
        }
        int i = 0;
        if (obj.getClass().isArray()) {
            // Byte arrays are written as a single Base64 string
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                ensureActive();
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            // Every non-byte array becomes a JSON array; element nulls in object arrays come out
            // as JSON null through the recursive call.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                int[] iArr = (int[]) obj;
                int length = iArr.length;
                while (i < length) {
                    jsonWriter.value(iArr[i]);
                    i++;
                }
            } else if (obj instanceof long[]) {
                long[] jArr = (long[]) obj;
                int length2 = jArr.length;
                while (i < length2) {
                    long j = jArr[i];
                    ensureActive();
                    jsonWriter.value(j);
                    i++;
                }
            } else if (obj instanceof double[]) {
                double[] dArr = (double[]) obj;
                int length3 = dArr.length;
                while (i < length3) {
                    jsonWriter.value(dArr[i]);
                    i++;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] zArr = (boolean[]) obj;
                int length4 = zArr.length;
                while (i < length4) {
                    jsonWriter.value(zArr[i]);
                    i++;
                }
            } else if (obj instanceof Number[]) {
                Number[] numberArr = (Number[]) obj;
                int length5 = numberArr.length;
                while (i < length5) {
                    encodeValue(numberArr[i]);
                    i++;
                }
            } else {
                Object[] objArr = (Object[]) obj;
                int length6 = objArr.length;
                while (i < length6) {
                    encodeValue(objArr[i]);
                    i++;
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection<Object> collection = (Collection) obj;
            jsonWriter.beginArray();
            for (Object obj2 : collection) {
                encodeValue(obj2);
            }
            jsonWriter.endArray();
            return this;
        }
        // Maps become JSON objects whose member names are the keys; each entry goes through
        // encodeField, so null values obey ignoreNulls.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        Encoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        // Object encoders only add fields, so the braces are written here around their output.
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        // Value encoders write one bare value with no surrounding object.
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            // Enums implementing EventTracker are written as their numeric getNumber(); all other
            // enums are written as their constant name.
            if (obj instanceof EventTracker) {
                int number = ((EventTracker) obj).getNumber();
                ensureActive();
                jsonWriter.value(number);
            } else {
                String name = ((Enum) obj).name();
                ensureActive();
                jsonWriter.value(name);
            }
            return this;
        }
        // Anything still unmatched is handed to the fallback inside an object; a MapEntryEncoder
        // fallback with version 0 throws instead of writing fields.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * The name is written only when a value follows; with ignoreNulls true and obj null, nothing
     * at all is emitted for the field.
     */
    public final JsonDataEncoder encodeField(Object obj, String str) throws IOException {
        boolean z = this.ignoreNulls;
        JsonWriter jsonWriter = this.writer;
        if (z) {
            if (obj != null) {
                ensureActive();
                jsonWriter.name(str);
                encodeValue(obj);
            }
            return this;
        }
        ensureActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    public final void ensureActive() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
