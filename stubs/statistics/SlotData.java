// Stand-in for an internal class of the myTarget SDK: a banner's tracking links, by event type.
package statistics;

import java.util.ArrayList;
import java.util.HashSet;

import ad.parser.AdParam;
import stats.StatHolder;

public class SlotData extends StatHolder {
    /** VAST tracking events; the same set as entries. */
    public final HashSet events = entries;

    public void add(AdParam stat) {
        entries.add(stat);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Adds the other links; the duration is kept for progress links (not used here). */
    public void merge(StatHolder other, float duration) {
        if (other != null) {
            entries.addAll(other.entries);
        }
    }

    public void addTrackers(ArrayList trackers) {
        if (trackers != null) {
            entries.addAll(trackers);
        }
    }

    /** The links of one event type. */
    public ArrayList getStats(String type) {
        return getParams(type);
    }

    public ArrayList urlsFor(String type) {
        return getStats(type);
    }

    public ArrayList getTrackers(String type) {
        return getStats(type);
    }

    public ArrayList getString(String type) {
        return getStats(type);
    }
}
