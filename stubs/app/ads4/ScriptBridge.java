// Stand-in for the OM SDK's JavaScript bridge (under a new name): measurement is not run here, so
// no script is sent.
package app.ads4;

import android.webkit.WebView;

public class ScriptBridge {
    public static final ScriptBridge INSTANCE = new ScriptBridge();

    public void callMethod(WebView webView, String method, Object... args) {
    }

    /** Runs a script in the web view; no script is sent here. */
    public void runScript(WebView webView, String script) {
    }
}
