// Stand-in for an internal class of the myTarget SDK: sends tracking stats; nothing is sent here.
package loading;

import android.content.Context;
import java.util.HashMap;

public class AdUnit {
    public static final AdUnit instance = new AdUnit();

    public static void send(Stat stat, HashMap<?, ?> params, TrackingBatch batch, Context context) {
    }
}
