// Stand-in for a library pair class under an R8 name: two values, equal when both are.
package common;

import java.util.Objects;

public final class HeaderPair {
    public final Object first;
    public final Object second;

    public HeaderPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HeaderPair)) {
            return false;
        }
        HeaderPair pair = (HeaderPair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
