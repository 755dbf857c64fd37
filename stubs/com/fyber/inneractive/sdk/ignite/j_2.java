// Stand-in for an R8-merged logger class of an ad SDK (a service): its debug and warning log.
package com.fyber.inneractive.sdk.ignite;

import android.util.Log;

public class j_2 {
    public void d(String message, Object... args) {
        Log.d("Ignite", String.format(message, args));
    }

    public void w(String message, Object... args) {
        Log.w("Ignite", String.format(message, args));
    }
}
