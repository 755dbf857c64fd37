/*
 * Runtime instance of the Protobuf annotation carrying a field number, stored in FieldDescriptor
 * annotation maps. Equality and hashing depend only on the tag, because the int encoding is always
 * the default.
 */
package protobuf;

public final class ProtobufTag implements Protobuf {

    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag other = (ProtobufTag) obj;
        // The IntEncoding comparison is always true, so two instances are equal exactly when their
        // tags match.
        return this.tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        int localTag = tag;
        return (localTag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(IntEncoding.DEFAULT);
        sb.append(")");
        return sb.toString();
    }
}
