// Stand-in for the Chartboost SDK's context wrapper under an R8 name: no ATT check here.
package base;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public boolean isATTCheckEnabled() {
        return false;
    }
}
