// Stand-in for merged helpers of the Chartboost SDK and its OM SDK (internal, under a new name):
// logging, connectivity, OM session checks. Logs go to logcat only; OM is never activated here.
package app.ads4;

import android.app.UiModeManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Logger2 {
    /** OM SDK activation state; measurement is not run here, so it stays off. */
    public static final class Activation {
        public boolean activated;
    }

    public static final Activation activation = new Activation();
    /** Set when the device's UI mode is known; null leaves the output-device check at its default. */
    public static UiModeManager uiModeManager;
    /** Output-device state of a TV: 2 has output, 3 has none. */
    public static int outputState = 2;

    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isInternetAvailable(Context context) {
        return isConnected(context);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void ensureNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotFinished(OmAdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkSessionState(OmAdSession session) {
        checkNotFinished(session);
    }

    public static void checkActive(OmAdSession session) {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(session);
    }

    public static void checkSession(OmAdSession session) {
        checkActive(session);
    }

    /** Each event as a JSONObject; other values are parsed from their text. */
    public static List<JSONObject> toJsonObjectList(List<?> events) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (Object event : events) {
            list.add(event instanceof JSONObject ? (JSONObject) event : new JSONObject(String.valueOf(event)));
        }
        return list;
    }
}
