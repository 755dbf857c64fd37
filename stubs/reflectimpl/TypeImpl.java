// Stand-in for kotlin-reflect's KTypeImpl under a new name: a type with the provider of its Java type.
package reflectimpl;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import reflectapi.ReflectType;

public class TypeImpl implements ReflectType, kotlin.jvm.internal.m_2 {
    /** Gives the Java type, or null when there is none. */
    public final Function0<Type> javaTypeProvider;

    public TypeImpl(Function0<Type> javaTypeProvider) {
        this.javaTypeProvider = javaTypeProvider;
    }
}
