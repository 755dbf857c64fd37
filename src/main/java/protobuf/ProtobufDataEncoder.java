/*
 * Serializes objects into the protocol buffers wire format on a swappable output stream. Values
 * enter through the add overloads or encodeObject, which dispatches on the runtime type. Strings,
 * bytes, numbers and booleans are written directly after a key of tag << 3 plus the wire type.
 * Collections become repeated fields, while map entries and objects with a registered or fallback
 * encoder become length-prefixed nested messages. Types with a ValueEncoder go through the shared
 * ProtobufValueContext, which calls back into encodeObject or encodeInt.
 */
package protobuf;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import holders.ValueHolder;

import app.json.MapEntryEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ObjectEncoderContext {

    /**
     * Field descriptors named key and value, carrying tags 1 and 2.
     */
    public static final FieldDescriptor keyField;
    public static final FieldDescriptor valueField;
    public static final MapEntryEncoder defaultTagEncoder;

    static {
        Protobuf protobuf1 = new ProtobufTag(1);
        HashMap<Class<?>, Object> hashMap = new HashMap<>();
        hashMap.put(Protobuf.class, protobuf1);
        keyField = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(hashMap)));
        Protobuf protobuf2 = new ProtobufTag(2);
        HashMap<Class<?>, Object> hashMap2 = new HashMap<>();
        hashMap2.put(Protobuf.class, protobuf2);
        valueField = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(hashMap2)));
        defaultTagEncoder = new MapEntryEncoder(1);
    }

    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final ProtobufValueContext contextState;
    /**
     * Not final, because encodeNestedObject swaps in a counting stream for its sizing pass and
     * restores this one afterward.
     */
    public OutputStream output;


    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackObjectEncoder;

    /**
     * Reads the field number from the Protobuf annotation. For example, tag 3 with wire type 2
     * gives the key (3 << 3) | 2 = 26. Throws when the descriptor has no such annotation.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufTag) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, Map map, Map map2, ObjectEncoder objectEncoder) {
        ProtobufValueContext protobufValueContext = new ProtobufValueContext(this);
        this.contextState = protobufValueContext;
        this.output = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackObjectEncoder = objectEncoder;
    }

    /**
     * The add overloads all skip default values, so 0, 0.0, false, empty strings and nested
     * messages of zero length write nothing.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;

    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;


    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // A zero long is always skipped; any other value goes out as a wire type 0 varint of all
        // 64 bits.
        if (j != 0) {
            Protobuf protobuf =
                    (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);
            if (protobuf != null) {
                writeVarint32(((ProtobufTag) protobuf).tag << 3);
                writeVarint64(j);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
        return this;


    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;


    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }


    /**
     * When z is true, 0.0 writes nothing. Otherwise the key with wire type 1 is followed by eight
     * little-endian bytes.
     */
    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        if (!z || d != 0.0d) {
            writeVarint32((getTag(fieldDescriptor) << 3) | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        }
    }

    /**
     * Wire type 0: the key, then the value as a 32-bit varint.
     */
    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (!z || i != 0) {
            Protobuf protobuf = (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufTag) protobuf).tag << 3);

            writeVarint32(i);
        }
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    public final void encodeNestedObject(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long j;

        try {
            OutputStream outputStream = output;
            output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restored in finally, so a failing encoder does not leave later writes going to
                // the counting stream.
                output = outputStream;
            }
            // The counted total is the nested length. For example, a nested object taking 5 bytes
            // is written as key, varint 5, then those 5 bytes from the second pass. The encoder
            // must produce the same bytes on both passes.
            j = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }

            throw th;
        }
        countingOutputStream.close();

        // With skip-default set, a nested object that encodes to zero bytes is left out entirely.
        if (z && j == 0) {
            return;
        }
        writeVarint32((getTag(fieldDescriptor) << 3) | 2);

        writeVarint64(j);
        objectEncoder.encode(obj, this);
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);

            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            output.write(bytes);

        } else if (obj instanceof Collection) {
            // Elements are written with skip-default off, so zero or empty elements still appear,
            // each under the same tag.
            for (Object obj2 : (Collection) obj) {
                encodeObject(fieldDescriptor, obj2, false);
            }
            return;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes its own nested message under this field's tag and is written
                // even when empty.
                encodeNestedObject(defaultTagEncoder, fieldDescriptor, entry, false);
            }
            return;
        } else if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
            return;
        } else if (obj instanceof Float) {
            // Floats use wire type 5 with four little-endian bytes.
            float floatValue = ((Float) obj).floatValue();
            if ((!z || floatValue != 0.0f)) {
                writeVarint32((getTag(fieldDescriptor) << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
        } else if (obj instanceof Number) {
            // Any other Number widens to long and is written as a wire type 0 varint.
            long longValue = ((Number) obj).longValue();
            if (!z || longValue != 0) {
                Protobuf protobuf =
                        (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);
                if (protobuf != null) {
                    writeVarint32(((ProtobufTag) protobuf).tag << 3);
                    writeVarint64(longValue);
                } else {
                    throw new EncodingException("Field has no @Protobuf config");
                }
            }
            return;
        } else if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return;
            }
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);

            writeVarint32(bArr.length);
            output.write(bArr);
            return;
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered type does not
            // match here.
            ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(
                    obj.getClass());
            if (objectEncoder != null) {
                encodeNestedObject(objectEncoder, fieldDescriptor, obj, z);
                return;
            }
            ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(
                    obj.getClass());
            if (valueEncoder != null) {
                ProtobufValueContext protobufValueContext = contextState;
                // Primes the shared context for exactly one value, which the ValueEncoder writes
                // under this field with this skip-default flag.
                protobufValueContext.valueSet = false;
                protobufValueContext.field = fieldDescriptor;
                protobufValueContext.skipDefault = z;
                valueEncoder.encode(obj, protobufValueContext);
            } else {
                if (obj instanceof ValueHolder) {
                    // ValueHolder and Enum always skip defaults, whatever z says, so value 0 or
                    // the first enum constant writes nothing.
                    encodeInt(fieldDescriptor, ((ValueHolder) obj).value, true);
                    return;
                }
                if (obj instanceof Enum) {
                    encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                    return;
                }
                // Anything else is encoded as a nested message by the fallback encoder.
                encodeNestedObject(fallbackObjectEncoder, fieldDescriptor, obj, z);
                return;
            }
        }
    }

    // Base-128 varint: low 7 bits per byte, high bit set while more bytes follow.
    public final void writeVarint32(int i) throws IOException {
        int i2 = i;
        // For example, 300 writes 0xAC and then 0x02. The unsigned shift ends the loop for
        // negative input too.
        while ((i2 & -128) != 0) {
            output.write((i2 & 127) | 128);
            i2 >>>= 7;
        }

        output.write(i2 & 127);

    }

    public final void writeVarint64(long j) throws IOException {
        long j2 = j;
        // Same scheme over 64 bits; a negative long takes ten bytes.
        while (((-128) & j2) != 0) {
            output.write((((int) j2) & 127) | 128);
            j2 >>>= 7;
        }

        output.write(((int) j2) & 127);

    }
}
