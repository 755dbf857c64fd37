// Stand-in for kotlin.jvm.functions.Function1 under a new name.
package mapping;

public interface Mapper extends kotlin.jvm.functions.Function1<Object, Object> {
}
