// Stand-in for an internal class of the myTarget SDK: opens a banner's click url.
package ad.parser;

import android.content.Context;

import app.callback.ConsentFormLoadSuccessListener;

public class UrlOpener {
    public final String url;
    public final ClickableBanner banner;
    /** Told the resolved url once a redirect is followed. */
    public ConsentFormLoadSuccessListener listener;

    public UrlOpener(String url, int kind) {
        this.url = url;
        this.banner = null;
    }

    public UrlOpener(ClickableBanner banner, String url) {
        this.url = url;
        this.banner = banner;
    }

    /** Links other than http(s) (store and app links) are opened as they are. */
    public static boolean isDirectLink(String url) {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://");
    }

    public boolean open(Context context) {
        return com.bumptech.glide.c_2.F(context, url, null, null, null);
    }
}
