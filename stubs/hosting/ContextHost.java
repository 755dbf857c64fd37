// Stand-in for an internal class of a library: a host on a context.
package hosting;

import android.content.Context;

public final class ContextHost implements Host {
    public final Context context;
    public final int kind;

    public ContextHost(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
