// Stand-in for androidx.core's ViewGroup child iterator (ViewGroup.iterator() of core-ktx), which
// it hands on to.
package ad.parser;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class ChildViewIterator implements Iterator<View> {
    private final Iterator<View> children;

    public ChildViewIterator(ViewGroup group) {
        this.children = ViewGroupKt.iterator(group);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        children.remove();
    }
}
