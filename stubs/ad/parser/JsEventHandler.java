// Stand-in for an internal interface of the myTarget SDK: follows the MRAID bridge of a web view.
package ad.parser;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebView;

import app.core.BridgeHost;

public interface JsEventHandler {
    /** Must confirm or cancel the result. */
    void onJsAlert(String message, JsResult result);

    void onConsoleMessage(ConsoleMessage message, BridgeHost bridge);

    void onPageLoaded(BridgeHost bridge, WebView webView);
}
