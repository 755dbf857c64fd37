/*
 * Context handed to ValueEncoder implementations, letting a custom type write one string or
 * boolean for the field that ProtobufDataEncoder set before the call. Each write goes back through
 * that encoder with its skip-default flag.
 */
package protobuf;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufDataEncoder encoder;

    public boolean valueSet = false;
    public FieldDescriptor field;
    public boolean skipDefault = false;

    public ProtobufValueContext(ProtobufDataEncoder encoder) {

        this.encoder = encoder;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        // ProtobufDataEncoder resets valueSet before each ValueEncoder call, so a second add
        // within the same call throws.
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        encoder.encodeObject(field, str, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        encoder.encodeInt(field, z ? 1 : 0, skipDefault);
        return this;
    }
}
