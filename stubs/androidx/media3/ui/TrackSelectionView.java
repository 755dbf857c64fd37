// Stand-in for media3's TrackSelectionView (media3-ui is not in this build), with the member
// names R8 gave it: its default (d) and disable (f) rows, groups (h), overrides (i), flags.
package androidx.media3.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView d;
    public final CheckedTextView f;
    public final ArrayList h = new ArrayList();
    public final HashMap i = new HashMap();
    /** Adaptive selection allowed. */
    public boolean j;
    /** Several groups may be overridden. */
    public boolean k;
    /** Tracks disabled. */
    public boolean n;

    public TrackSelectionView(Context context) {
        super(context);
        d = new CheckedTextView(context);
        f = new CheckedTextView(context);
        addView(d);
        addView(f);
    }

    /** Updates the rows' checked states. */
    public void a() {
        d.setChecked(!n && i.isEmpty());
        f.setChecked(n);
    }
}
