/*
 * Background task that pushes a JSON payload to the script side of matching ad sessions as their
 * native view hierarchy. doInBackground turns the payload into a string, and onPostExecute hands
 * it to onResult. onResult walks every session in AdSessionRegistry and updates only those whose
 * id is in the task's set and whose handle was not updated after the task's timestamp. Mode 0
 * skips a payload equal to the one last stored on the helper and marks sessions with state 2. Any
 * other mode always sends and marks state 3.
 */
package app.ads4;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import app.prank.feature.SoundCameraHelper;

public final class TrackingTask extends ResultTask {

    public final int mode;

    public final HashSet sessionIds;

    public final JSONObject payload;

    public final long timestamp;

    public TrackingTask(SoundCameraHelper soundCameraHelper, HashSet hashSet, JSONObject payload, long j, int i) {
        super(soundCameraHelper);
        this.mode = i;
        // The set is copied, so later changes to the caller's set do not alter which sessions this
        // task updates.
        this.sessionIds = new HashSet(hashSet);
        this.payload = payload;
        this.timestamp = j;
    }

    @Override
    public final void onResult(String str) {
        switch (this.mode) {
            case 0:
                // A null from the unchanged-payload path counts as empty, so no session is
                // updated.
                if (!TextUtils.isEmpty(str)) {
                    AdSessionRegistry adSessionRegistry = AdSessionRegistry.instance;
                    if (adSessionRegistry != null) {
                        Iterator it = Collections.unmodifiableCollection(adSessionRegistry.sessions).iterator();
                        while (it.hasNext()) {
                            OmAdSession adSession = (OmAdSession) it.next();
                            if (this.sessionIds.contains(adSession.sessionId)) {
                                AdSessionHandle adSessionHandle = adSession.handle;
                                // Stale results are dropped: a task stamped 100 does not touch a
                                // handle whose lastUpdateTime is 120.
                                if (this.timestamp >= adSessionHandle.lastUpdateTime) {
                                    adSessionHandle.state = 2;
                                    ScriptBridge.INSTANCE.callMethod(adSessionHandle.getWebView(), "setNativeViewHierarchy", str, adSessionHandle.adSessionId);
                                }
                            }
                        }
                    }
                }
                super.onResult(str);
                return;
            default:
                AdSessionRegistry adSessionRegistry2 = AdSessionRegistry.instance;
                if (adSessionRegistry2 != null) {
                    Iterator it2 = Collections.unmodifiableCollection(adSessionRegistry2.sessions).iterator();
                    while (it2.hasNext()) {
                        OmAdSession adSession2 = (OmAdSession) it2.next();
                        // Sessions already in state 3 are skipped, so a session that is already
                        // marked does not receive the hierarchy again from this mode.
                        if (this.sessionIds.contains(adSession2.sessionId) && this.timestamp >= adSession2.handle.lastUpdateTime && 3 != adSession2.handle.state) {
                            AdSessionHandle adSessionHandle2 = adSession2.handle;
                            adSessionHandle2.state = 3;
                            ScriptBridge.INSTANCE.callMethod(adSessionHandle2.getWebView(), "setNativeViewHierarchy", str, adSessionHandle2.adSessionId);
                        }
                    }
                }
                super.onResult(str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                SoundCameraHelper soundCameraHelper = this.helper;
                JSONObject json = (JSONObject) soundCameraHelper.keyIndexes;
                JSONObject json2 = this.payload;
                if (JsonUtils.isEqual(json2, json)) {
                    return null;
                }
                // Remembering the payload makes the next identical payload return null, so that
                // task updates no session.
                soundCameraHelper.keyIndexes = json2;
                return json2.toString();
            default:
                return this.payload.toString();
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        switch (this.mode) {
            case 0:
                onResult((String) o);
                return;
            default:
                onResult((String) o);
                return;
        }
    }
}
