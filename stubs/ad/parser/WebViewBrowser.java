// Stand-in for an internal class of the myTarget SDK: the in-app browser of its ad activity, a web
// view under a bar with a title, a status icon and a load progress bar.
package ad.parser;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WebViewBrowser extends FrameLayout {
    public final WebView webView;
    public final ProgressBar progressBar;
    public final View statusIcon;
    public final TextView titleView;
    public final ImageButton closeButton;
    public final ImageButton openButton;
    /** Told when the browser is closed. */
    public AdMarker listener;

    public WebViewBrowser(Context context) {
        super(context);
        webView = new WebView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        statusIcon = new View(context);
        titleView = new TextView(context);
        closeButton = new ImageButton(context);
        openButton = new ImageButton(context);
        webView.setWebChromeClient(new AdWebChromeClient(this, 0));
        addView(webView);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
