// Stand-in for an internal class of the myTarget SDK: a web view's gesture detector, the view that bounds it and the owner's click callback.
package ad.parser;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

public class ViewGestureDetector extends GestureDetector {
    public View boundsView;
    public Object clickCallback;

    public ViewGestureDetector(Context context, View boundsView) {
        super(context, new GestureDetector.SimpleOnGestureListener());
        this.boundsView = boundsView;
    }
}
