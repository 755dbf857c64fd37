// Stand-in for the OM SDK's ad session (under a new name): measurement is not run here.
package app.ads4;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class OmAdSession extends AdSessionRecord {
    public static class StatePublisher {
        public OmEvents adEvents;

        public void publishEvent(String event, JSONObject data) {
        }
    }

    public final OmConfiguration configuration;
    public final OmAdSessionContext sessionContext;
    public final StatePublisher statePublisher = new StatePublisher();
    public final String sessionId = handle.adSessionId;
    public WeakReference<Object> adViewRef = new WeakReference<>(null);
    public boolean started;
    public boolean finished;
    public boolean impressionSent;
    public boolean loadedSent;

    public OmAdSession(OmConfiguration configuration, OmAdSessionContext sessionContext) {
        this.configuration = configuration;
        this.sessionContext = sessionContext;
    }

    public void registerAdView(Object adView) {
        adViewRef = new WeakReference<>(adView);
    }

    /**
     * Only marks the session started here; in the OM SDK, start also begins measuring the
     * registered ad view.
     */
    public void start() {
        started = true;
    }
}
