// Stand-in for an internal class of the myTarget SDK: sends tracking links. Nothing is sent in this
// build.
package ad.parser;

import android.content.Context;

import java.util.List;

public final class AdUnit {
    public final int kind;

    public AdUnit(int kind) {
        this.kind = kind;
    }

    public static void sendStats(Context context, List stats) {
    }

    public static void send(Context context, List stats) {
        sendStats(context, stats);
    }

    public static void reportError(Context context, List stats) {
    }
}
