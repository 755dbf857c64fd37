// Stand-in for an internal class of the myTarget SDK: an html banner's presenter, its view and
// the callback that opens the banner's link.
package ad.parser;

import android.content.Context;
import android.view.View;

public class BannerPresenter {
    public final View view;
    public RedirectCallback redirectCallback;

    public BannerPresenter(View view) {
        this.view = view;
    }

    public interface RedirectCallback {
        void open(Context context);
    }
}
