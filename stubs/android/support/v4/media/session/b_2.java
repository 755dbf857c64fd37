// Stand-in for an R8-merged class of static helpers from several libraries; each member says what
// it stands in for.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    /** kotlin.ResultKt.createFailure: the raw value of a failed Result. */
    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception held by a failed Result. */
    public static void E(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Facebook SDK AccessToken.createFromJSONObject. */
    public static com.facebook.AccessToken l(org.json.JSONObject json) throws org.json.JSONException {
        return new com.facebook.AccessToken(json.getString("user_id"));
    }

    /** Facebook SDK AccessToken.isCurrentAccessTokenActive: sign-in answers signed out. */
    public static boolean y() {
        return false;
    }

    /** Facebook SDK AccessToken.getCurrentAccessToken. */
    public static com.facebook.AccessToken s() {
        return com.facebook.f_2.f.A().current;
    }

    /** The app's "loading screen is up" flag (request code 1001), shared by the ad flows. */
    public static boolean c;

    /**
     * myTarget's pinned certificate data for its web views (secondary holds the TrustManagerFactory);
     * none in this build, so SSL errors cancel the load.
     */
    public static app.shared.MultiTypeHolder a;

    /** The app's banner loader for one ad source (merged here by R8). */
    public static adconfig.BannerLoader p(adconfig.AdSource source) {
        return new adconfig.BannerLoader(source);
    }
}
