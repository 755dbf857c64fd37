// Stand-in for Firebase encoders' ValueEncoderContext under an R8 name: takes one bare value.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
