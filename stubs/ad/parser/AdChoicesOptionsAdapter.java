// Stand-in for an internal class of the myTarget SDK: the entries of the AdChoices menu list.
package ad.parser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class AdChoicesOptionsAdapter {
    public final List options = new ArrayList();
    /** Holds the AdChoicesListener weakly. */
    public WeakReference listenerRef = new WeakReference(null);
}
