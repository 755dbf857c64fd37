/*
 * Pairs a StateHost with a DoneButtonContainer config and carries a mutable position that starts
 * at zero.
 */
package ad.parser;

import app.dispatch2.DoneButtonContainer;

public final class StateHolder implements StateEntry {
    public int position;
    public final StateHost host;
    public final DoneButtonContainer config;

    public StateHolder(StateHost host, DoneButtonContainer config) {
        this.host = host;
        this.config = config;
    }
}
