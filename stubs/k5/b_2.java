// Stand-in for a Facebook SDK class under its R8 name (merged comparators); kind 0 orders error reports newest first.
package k5;

import java.util.Comparator;

public class b_2 implements Comparator<a_2> {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(a_2 first, a_2 second) {
        long a = first.c == null ? 0L : first.c;
        long b = second.c == null ? 0L : second.c;
        return Long.compare(b, a);
    }
}
