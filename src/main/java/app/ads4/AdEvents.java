/*
 * Sends measurement events for one OmAdSession by calling script methods in the session handle's
 * web view, either through ScriptBridge or through the handle's publishMediaEvent. Impression and
 * loaded events require the session context's impression owner to be NATIVE. Each of these two may
 * be sent at most once, tracked by flags on the shared session object. Media events first check
 * their numeric arguments, then attach the device volume read from the DeviceVolume singleton.
 */
package app.ads4;

import org.json.JSONObject;

public final class AdEvents {

    public final OmAdSession adSession;

    public AdEvents(OmAdSession omAdSession) {
        this.adSession = omAdSession;
    }

    public void sendImpression() {
        OmAdSession omAdSession = this.adSession;
        Logger2.checkNotFinished(omAdSession);
        if (AdSessionType.NATIVE != (AdSessionType) omAdSession.sessionContext.impressionOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
        // Start is attempted when the session is not running, and any exception from it is
        // ignored. The check below then decides, so a session that still did not start sends
        // nothing and raises nothing.
        if (!omAdSession.started || omAdSession.finished) {
            try {
                omAdSession.start();
            } catch (Exception unused) {
            }
        }
        if (omAdSession.started && !omAdSession.finished) {
            if (omAdSession.impressionSent) {
                throw new IllegalStateException("Impression event can only be sent once");
            }
            AdSessionHandle adSessionHandle = omAdSession.handle;
            ScriptBridge.INSTANCE.callMethod(adSessionHandle.getWebView(), "publishImpressionEvent", adSessionHandle.adSessionId);
            // Set only after the script call, so a second call reaches the once-only check above
            // and throws.
            omAdSession.impressionSent = true;
        }
    }

    public void sendVolumeChange(float f) {
        // Volume must lie in 0 to 1 inclusive: 0.5 passes, 1.2 throws.
        if (f < 0.0f || f > 1.0f) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        OmAdSession omAdSession = this.adSession;
        Logger2.checkActive(omAdSession);
        JSONObject jSONObject = new JSONObject();
        JsonUtils.put(jSONObject, "mediaPlayerVolume", f);
        JsonUtils.put(jSONObject, "deviceVolume", DeviceVolume.getInstance().volume);
        omAdSession.handle.publishMediaEvent("volumeChange", jSONObject);
    }

    public void sendStart(float f, float f2) {
        // Duration is checked before volume, so sendStart(0, 2) reports the duration error.
        if (f <= 0.0f) {
            throw new IllegalArgumentException("Invalid Media duration");
        } else if (f2 >= 0.0f && f2 <= 1.0f) {
            OmAdSession omAdSession = this.adSession;
            Logger2.checkActive(omAdSession);
            JSONObject jSONObject = new JSONObject();
            JsonUtils.put(jSONObject, "duration", f);
            JsonUtils.put(jSONObject, "mediaPlayerVolume", f2);
            JsonUtils.put(jSONObject, "deviceVolume", DeviceVolume.getInstance().volume);
            omAdSession.handle.publishMediaEvent("start", jSONObject);
        } else {
            throw new IllegalArgumentException("Invalid Media volume");
        }
    }

    public void sendLoaded() {
        OmAdSession omAdSession = this.adSession;
        Logger2.checkActive(omAdSession);
        if (AdSessionType.NATIVE != (AdSessionType) omAdSession.sessionContext.impressionOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        } else if (!omAdSession.loadedSent) {
            AdSessionHandle adSessionHandle = omAdSession.handle;
            // Unlike the impression call, an explicit null argument is passed before the session
            // id.
            ScriptBridge.INSTANCE.callMethod(adSessionHandle.getWebView(), "publishLoadedEvent", null, adSessionHandle.adSessionId);
            omAdSession.loadedSent = true;
        } else {
            throw new IllegalStateException("Loaded event can only be sent once");
        }
    }
}
