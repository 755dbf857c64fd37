// Stand-in for a library view touch handler.
package touch;

import android.view.MotionEvent;
import android.view.View;

public class TouchHandler {
    public static boolean handleTouch(TouchHandler handler, View view, MotionEvent event) {
        return false;
    }
}
