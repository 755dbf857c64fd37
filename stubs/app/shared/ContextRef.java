// Stand-in for a Firebase component's holder of the application context (under a new name).
package app.shared;

import android.content.Context;

public class ContextRef {
    public final Context context;

    public ContextRef(Context context) {
        this.context = context;
    }
}
