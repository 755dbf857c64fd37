// Stand-in for the Facebook SDK's automatic click logging under a new name. Analytics record
// nothing here, so no listener is attached.
package clickscan;

import android.view.View;

public final class ClickListenerAttacher {
    private ClickListenerAttacher() {
    }

    public static void attach(View view, View rootView, String activityName) {
    }
}
