// Stand-in for kotlin.jvm.functions.Function0 under its R8 name.
package nb;

public interface a_2<R> {
    R invoke();
}
