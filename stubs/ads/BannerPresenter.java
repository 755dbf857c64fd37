// Stand-in for a piece of the myTarget SDK under a new name: presents a banner; its refresh timer, container and listener.
package ads;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

public class BannerPresenter {
    public CountDownTimer timer;
    public Object ad;
    public Listener listener;
    private final View container;

    public interface Listener {
        void onOpened(Object ad, Context context);
    }

    public BannerPresenter(View container) {
        this.container = container;
    }

    public View containerView() {
        return container;
    }

    public void reset() {
    }
}
