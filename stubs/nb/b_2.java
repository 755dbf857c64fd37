// Stand-in for kotlin.jvm.functions.Function1 under its R8 name.
package nb;

public interface b_2<P, R> {
    R invoke(P p);
}
