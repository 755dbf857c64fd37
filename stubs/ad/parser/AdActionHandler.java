// Stand-in for an internal class of the myTarget SDK: handles the ad's click action once.
package ad.parser;

import android.content.Context;

public class AdActionHandler {
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void handle(Context context) {
        consumed = true;
    }

    /** Its dialog is never shown here. */
    public boolean isShowing() {
        return false;
    }

    public void show(android.app.Activity activity) {
        handle(activity);
    }
}
