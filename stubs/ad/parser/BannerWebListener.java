// Stand-in for an internal interface of the myTarget SDK: follows a banner web view.
package ad.parser;

import android.webkit.WebView;

public interface BannerWebListener {
    void onPageLoaded(WebView webView);

    void onError(String reason);

    void onCrash();

    void onUrlClicked(String url);
}
