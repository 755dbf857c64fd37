// Stand-in for the Chartboost SDK's OM session (internal, under a new name): the parts plus the
// quartiles already signalled.
package app.ads4;

public class OmSessionWrapper {
    public final OmSessionBundle session;
    public final boolean enabled;
    public boolean firstQuartileSent;
    public boolean midpointSent;
    public boolean thirdQuartileSent;
    public boolean completed;

    public OmSessionWrapper(OmSessionBundle session, boolean enabled) {
        this.session = session;
        this.enabled = enabled;
    }

    /** Ends the OM session. */
    public void close() {
        if (session.adSession != null) {
            session.adSession.finished = true;
        }
    }

    /** The media events for the named signal, or null when OM is off or there are none. */
    public MediaEvents mediaEvents(String signal) {
        if (!enabled) {
            Logger2.debug(OmLogTag.TAG, "OMSDK is disabled, cannot " + signal);
            return null;
        }
        return session.mediaEvents;
    }
}
