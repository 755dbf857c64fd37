// Stand-in for an internal class of an ad SDK: opens a click request in a browser.
package ad.parser;

import android.content.Context;

import com.bumptech.glide.c_2;

public final class RequestOpener {
    public void open(AdRequest request, int source, Context context) {
        if (request.url != null) {
            c_2.F(context, request.url, null, null, null);
        }
    }

    public void openWithUrl(AdRequest request, String url, int source, Context context) {
        c_2.F(context, url, null, null, null);
    }
}
