// Stand-in for Firebase encoders' Protobuf.IntEncoding.
package protobuf;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
