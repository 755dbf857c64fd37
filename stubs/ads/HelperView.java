// Stand-in for a piece of the myTarget SDK under a new name: the helper view that reports visibility changes of its root.
package ads;

import android.content.Context;
import android.view.View;

public class HelperView extends View {
    private Object stateChangedListener;

    public HelperView(Context context) {
        super(context);
    }

    public void setStateChangedListener(Object listener) {
        stateChangedListener = listener;
    }
}
