// Stand-in for a log tag holder of the Chartboost SDK's OM support (internal, under a new name).
package app.ads4;

public final class OmLogTag {
    public static final String TAG = "OmSdk";
}
