// Stand-in for kotlin.jvm.internal.KTypeBase under its R8 name: a KType that knows its Java type.
package kotlin.jvm.internal;

public interface m_2 {
}
