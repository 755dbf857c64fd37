// Stand-in for the OM SDK's media events (under a new name): measurement is not run here.
package app.ads4;

public class MediaEvents {
    public final OmAdSession adSession;

    public MediaEvents(OmAdSession adSession) {
        this.adSession = adSession;
    }

    public void start(float duration, float volume) {
    }

    public void volumeChange(float volume) {
    }
}
