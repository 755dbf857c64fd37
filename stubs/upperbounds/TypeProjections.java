// Stand-in for kotlin-reflect's type projection helpers (under a new name).
package upperbounds;

import types.TypeRef;

public final class TypeProjections {
    /** A type used as a type argument, without variance. */
    public static final class Projection {
        public final TypeRef type;

        public Projection(TypeRef type) {
            this.type = type;
        }
    }

    private TypeProjections() {
    }

    public static Projection fromType(TypeRef type) {
        return new Projection(type);
    }
}
