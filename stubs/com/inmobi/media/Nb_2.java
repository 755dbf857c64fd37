// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public final class Nb_2 {
    private Nb_2() {
    }

    /** Hands the unified ids (or the error) to the listener. */
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
        listener.onFetchCompleted(ids, error);
    }
}
