// Stand-in for an internal class of the myTarget SDK: one ad network of a mediation section.
package ad.parser;

import statistics.SlotData;

public final class NetworkRequest {
    public final String name;
    /** The network's tracking links, e.g. "networkTimeout". */
    public final SlotData settings = new SlotData();

    public NetworkRequest(String name) {
        this.name = name;
    }

    /** The tracking links, as the mediation adapters read them. */
    public SlotData getStats() {
        return settings;
    }
}
