// Stand-in for kotlin-reflect's JvmType.Primitive under a new name: a primitive type (kind null for
// void).
package jvmtypes;

public final class PrimitiveDescriptor extends TypeDescriptor {
    public final PrimitiveKind primitiveKind;

    public PrimitiveDescriptor(PrimitiveKind primitiveKind) {
        this.primitiveKind = primitiveKind;
    }
}
