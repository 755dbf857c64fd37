// Stand-in for the Facebook SDK's automatic click-logging scanner under a new name: the activity it
// scans.
package clickscan;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ClickableViewScanner {
    public final WeakReference<Activity> activityReference;

    public ClickableViewScanner(Activity activity) {
        activityReference = new WeakReference<>(activity);
    }
}
