// Stand-in for a piece of the myTarget SDK under a new name: holds an ad's web view until it is
// destroyed.
package ads;

import android.webkit.WebView;

import logging.AdLogger;

public class WebViewHolder {
    public WebView webView;

    public static void reportError(Throwable error) {
        AdLogger.error("WebViewHolder", "Unable to destroy web view: " + error);
    }
}
