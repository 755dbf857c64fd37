// Stand-in for an internal class of the myTarget SDK: loads an ad; the ad service is not run here, so every load answers "no ad".
package ad.parser;

import android.content.Context;

public class AdLoader {
    public AdLoadCallback callback;

    public void load(AdLoaderInfo info, Context context, Object listener) {
        AdLoadCallback current = callback;
        if (current != null) {
            callback = null;
            current.onResult(null, AdError2.NO_AD);
        }
    }
}
