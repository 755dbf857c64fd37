// Stand-in for an internal class of the myTarget SDK: opens a banner's click url.
package ad.parser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
