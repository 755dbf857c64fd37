// Stand-in for kotlin-reflect's JvmPrimitiveType under a new name: a primitive and its wrapper class.
package jvmtypes;

import names.FqName;

public enum PrimitiveKind {
    BOOLEAN("java.lang.Boolean"),
    CHAR("java.lang.Character"),
    BYTE("java.lang.Byte"),
    SHORT("java.lang.Short"),
    INT("java.lang.Integer"),
    FLOAT("java.lang.Float"),
    LONG("java.lang.Long"),
    DOUBLE("java.lang.Double");

    private final String wrapper;

    PrimitiveKind(String wrapper) {
        this.wrapper = wrapper;
    }

    public FqName wrapperFqName() {
        return new FqName(wrapper);
    }
}
