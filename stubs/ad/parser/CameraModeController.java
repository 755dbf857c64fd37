// Stand-in for an internal class of the myTarget SDK: handles clicks on a native ad's views. No
// native ad is shown in this build, so clicks lead nowhere.
package ad.parser;

import android.view.View;

public class CameraModeController {
    /** area 2 is the call-to-action button, 1 any other view. */
    public void handleClick(int area, View view) {
    }

    public void onItemClick(int area, View view) {
        handleClick(area, view);
    }
}
