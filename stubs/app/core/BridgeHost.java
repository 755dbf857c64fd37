// Stand-in for an internal class of the myTarget SDK: the MRAID bridge between an ad's web view and
// the SDK. No MRAID ads are shown in this build.
package app.core;

import android.net.Uri;

import ad.parser.JsEventHandler;

public final class BridgeHost {
    public JsEventHandler eventHandler;
    /** Set once the first page has finished loading. */
    public boolean pageLoaded;
    /** The JsEventHandler told about page loads. */
    public Object listener;
    /** The MraidWebView the bridge serves. */
    public Object webViewHolder;

    /** Urls the page loads are the bridge's commands ("mraid://..."); they are not acted on here. */
    public void handleUrl(Uri url) {
    }
}
