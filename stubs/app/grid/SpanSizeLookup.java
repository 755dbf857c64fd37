// Stand-in for RecyclerView's GridLayoutManager.SpanSizeLookup under an R8 name; the int is the
// kind R8 passed to its merged subclasses.
package app.grid;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    protected SpanSizeLookup(int kind) {
        this.kind = kind;
    }
}
