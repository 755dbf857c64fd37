// Stand-in for Firebase encoders' ObjectEncoder under an R8 name: writes an object's fields.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
