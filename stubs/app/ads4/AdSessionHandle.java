// Stand-in for the OM SDK's session bridge handle (under a new name): measurement is not run here,
// so nothing reaches a web view.
package app.ads4;

import android.webkit.WebView;

import java.util.Date;

import org.json.JSONObject;

public class AdSessionHandle {
    public final String adSessionId;
    public WebView webView;
    public long lastUpdateTime;
    /** 2 hierarchy pushed, 3 pushed in full. */
    public int state;

    public AdSessionHandle(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setLastUpdate(Date date) {
        if (date != null) {
            lastUpdateTime = date.getTime();
        }
    }

    public void publishMediaEvent(String event, JSONObject data) {
        ScriptBridge.INSTANCE.callMethod(getWebView(), "publishMediaEvent", event, data, adSessionId);
    }
}
