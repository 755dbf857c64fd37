// Stand-in for the AppsFlyer SDK (an attribution service): it keeps its settings and sends
// nothing; a started tracker reports that no conversion data is available.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;
    private boolean debugLog;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        if (devKey == null) {
            Log.w("AppsFlyerLib", "start before init");
            return;
        }
        if (listener != null) {
            listener.onConversionDataFail("attribution is not available");
        }
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }
}
