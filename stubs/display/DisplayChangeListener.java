// Stand-in for a video frame helper's display listener under its R8 name.
package display;

import android.view.Display;

public interface DisplayChangeListener {
    void onDisplayChanged(Display display);
}
