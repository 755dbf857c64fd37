// Stand-in for an internal class of the myTarget SDK: the activity host of a fullscreen ad.
package dispatch;

import android.app.Activity;

import ad.parser.AdHost;

public class AdHostImpl implements AdHost {
    public final Activity activity;

    public AdHostImpl(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
    }
}
