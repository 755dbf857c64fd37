// Stand-in for an internal class of the myTarget SDK: the SDK's shared state; ids gives the app instance id.
package ad.parser;

import android.content.Context;
import java.util.UUID;

public class AdSdk {
    public static final AdSdk shared = new AdSdk();

    public final Ids ids = new Ids();

    public static class Ids {
        private String instanceId;

        /** A random id kept for the app's lifetime. */
        public synchronized String instanceId(Context context) {
            if (instanceId == null) {
                instanceId = UUID.randomUUID().toString();
            }
            return instanceId;
        }
    }
}
