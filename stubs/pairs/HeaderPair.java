// Stand-in for kotlin.Pair under a new name: two values.
package pairs;

public final class HeaderPair {
    public final Object first;
    public final Object second;

    public HeaderPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
