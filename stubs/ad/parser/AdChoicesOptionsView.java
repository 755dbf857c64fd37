// Stand-in for an internal class of the myTarget SDK: the AdChoices menu view.
package ad.parser;

import android.content.Context;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public final class AdChoicesOptionsView extends LinearLayout {
    /** Holds the AdChoicesListener weakly. */
    public WeakReference listenerRef = new WeakReference(null);

    public AdChoicesOptionsView(Context context) {
        super(context);
    }
}
