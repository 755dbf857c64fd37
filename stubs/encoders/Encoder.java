// Stand-in for Firebase encoders' Encoder under an R8 name: writes one value into a context.
package encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
