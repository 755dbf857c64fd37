// Stand-in for kotlin-reflect's type helpers (under a new name).
package types;

public final class TypeOps {
    private TypeOps() {
    }

    /** A type as the caller can keep it: lazy types are worked out now. */
    public static TypeRef wrapType(TypeRef type) {
        return LazyWrappedType.wrap(type);
    }
}
