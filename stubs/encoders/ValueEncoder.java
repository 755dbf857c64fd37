// Stand-in for Firebase encoders' ValueEncoder under an R8 name: writes one bare value.
package encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
