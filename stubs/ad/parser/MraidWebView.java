// Stand-in for an internal class of the myTarget SDK: the web view holder of an MRAID banner.
package ad.parser;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class MraidWebView extends FrameLayout {
    public final WebView webView;
    /** Set by a user tap on the web view. */
    public boolean clicked;

    public MraidWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    public WebView getWebView() {
        return webView;
    }
}
