// Stand-in for kotlin's JvmClassMapping under a new name; hands on to it.
package classmap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassMapping {
    private ClassMapping() {
    }

    /** KClass.java. */
    public static Class<?> toJavaClass(KClass<?> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
