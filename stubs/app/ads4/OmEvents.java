// Stand-in for the OM SDK's ad events (under a new name): measurement is not run here.
package app.ads4;

public class OmEvents {
    public final OmAdSession adSession;

    public OmEvents(OmAdSession adSession) {
        this.adSession = adSession;
    }

    public void loaded() {
    }
}
