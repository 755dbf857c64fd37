/*
 * Acts as a value encoder that writes a single primitive through a ValueEncoderContext: version 0
 * treats the object as a String, and every other version treats it as a Boolean.
 */
package app.json;

import java.io.IOException;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int schemaVersion;

    public PrimitiveEncoder(int schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.schemaVersion) {
            case 0:
                String str = (String) obj;
                ((ValueEncoderContext) obj2).add(str);
                return;
            default:
                // Unboxed when passed to add(boolean), so a non-Boolean input throws
                // ClassCastException.
                Boolean bool = (Boolean) obj;
                ((ValueEncoderContext) obj2).add(bool);
                return;
        }
    }
}
