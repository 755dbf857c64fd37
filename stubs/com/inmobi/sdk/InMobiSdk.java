// Stand-in for the InMobi SDK entry point: the ad service is not run here, so init reports an error.
package com.inmobi.sdk;

import android.content.Context;
import org.json.JSONObject;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    /** The body of init: answers the listener at once. */
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        if (listener != null) {
            listener.onInitializationComplete(new Error("InMobi SDK is not available"));
        }
    }
}
