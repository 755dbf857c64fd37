// Stand-in for a log tag holder of the Chartboost SDK (internal, under a new name).
package app.ads4;

public final class CacheLogTag {
    public static final String TAG = "EventCache";
}
