/*
 * Acts as an object encoder whose behaviour depends on schemaVersion: version 1 writes a Map.Entry
 * as two fields, the key and the value, using the key and value descriptors from
 * ProtobufDataEncoder. Every other version throws EncodingException naming the type, which makes
 * it usable as a fallback that rejects unknown types.
 */
package app.json;

import java.io.IOException;
import java.util.Map;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import protobuf.ProtobufDataEncoder;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int schemaVersion;

    public MapEntryEncoder(int schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.schemaVersion) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Expects obj to be a Map.Entry and obj2 an ObjectEncoderContext; other types fail
                // with ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                Object key = entry.getKey();
                FieldDescriptor fieldDescriptor = ProtobufDataEncoder.keyField;
                // The key is added before the value, which fixes the field order in the output.
                objectEncoderContext.add(fieldDescriptor, key);
                objectEncoderContext.add(ProtobufDataEncoder.valueField, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
