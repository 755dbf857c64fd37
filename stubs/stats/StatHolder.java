// Stand-in for an internal class of the myTarget SDK: a banner's tracking links.
package stats;

import java.util.HashSet;

public class StatHolder {
    /** Tracking links of the banner (ad.parser.AdParam), in no order. */
    public final HashSet entries = new HashSet();

    /** The links of one event type. */
    public java.util.ArrayList getParams(String type) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object entry : entries) {
            if (entry instanceof ad.parser.AdParam && type.equals(((ad.parser.AdParam) entry).type)) {
                list.add(entry);
            }
        }
        return list;
    }
}
