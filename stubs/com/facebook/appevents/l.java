// Stand-in for a Facebook SDK class under its R8 name (AppEventsLoggerImpl): analytics record nothing remote.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class l {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    /** The companion object (read where R8 inlined a companion call). */
    public static final Object c = new Object();

    public l(Context context, String applicationId) {
    }

    /** getAnalyticsExecutor. */
    public static Executor b() {
        return EXECUTOR;
    }

    /** logEvent(name, parameters). */
    public void d(Bundle parameters, String eventName) {
    }
}
