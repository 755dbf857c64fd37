// Stand-in for an internal class of the myTarget SDK: a banner's tracking links by event.
package app.stats;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdAssets {
    private final HashMap<String, ArrayList> links = new HashMap<>();

    /** The links for the event; empty when it has none. */
    public ArrayList statsFor(String event) {
        ArrayList list = links.get(event);
        return list != null ? new ArrayList(list) : new ArrayList();
    }
}
