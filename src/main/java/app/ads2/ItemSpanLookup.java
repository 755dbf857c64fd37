/*
 * Makes ad cells fill a whole grid row: a position the adapter reports as an ad spans spanCount
 * columns, and every other position spans 1.
 */
package app.ads2;

import app.grid.SpanSizeLookup;

public final class ItemSpanLookup extends SpanSizeLookup {

    public final InterleavedAdAdapter checker;
    public final int spanCount;

    public ItemSpanLookup(InterleavedAdAdapter eventTracker, int spanCount) {
        super(1);
        this.checker = eventTracker;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.checker.isAdPosition(position)) {
            return this.spanCount;
        }
        return 1;
    }
}
