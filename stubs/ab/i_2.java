// Stand-in for kotlin.Pair under its R8 name: two values.
package ab;

public final class i_2<A, B> {
    public final A first;
    public final B second;

    public i_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
