// Stand-in for an internal class of the myTarget SDK: loads a fullscreen html banner into its web
// view.
package ad.parser;

import android.content.Context;

public final class WebAdLoader {
    public final AdMarkupWrapper tracker;
    public final Context context;
    public boolean autoPlay;

    public WebAdLoader(AdMarkupWrapper tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }
}
