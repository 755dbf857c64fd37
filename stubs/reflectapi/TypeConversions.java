// Stand-in for kotlin.reflect's TypesJVM (KType.javaType) under a new name: without kotlin-reflect's
// type model a type is taken as Object.
package reflectapi;

import java.lang.reflect.Type;

public final class TypeConversions {
    private TypeConversions() {
    }

    public static Type computeJavaType(ReflectType type, boolean forceWrapper) {
        return Object.class;
    }
}
