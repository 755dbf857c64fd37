// Stand-in for an R8-merged comparator (kind 14: sizes by area).
package sorting;

import android.util.Size;

import java.util.Comparator;

public class MultiComparator implements Comparator<Size> {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Size a, Size b) {
        return Long.compare((long) a.getWidth() * a.getHeight(), (long) b.getWidth() * b.getHeight());
    }
}
