// Stand-in for kotlin.jvm.functions.Function2 under its R8 name.
package nb;

public interface c_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
