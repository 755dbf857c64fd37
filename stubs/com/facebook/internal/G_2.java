// Stand-in for a Facebook SDK class under its R8 name (internal.Utility).
package com.facebook.internal;

import android.content.Context;

public final class G_2 {
    private G_2() {
    }

    /** isDataProcessingRestricted. */
    public static boolean z() {
        return false;
    }

    /** hasCustomTabRedirectActivity: no Facebook scheme is declared here. */
    public static boolean x() {
        return false;
    }

    /** getAppName: the application label. */
    public static String l(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** getGraphMeRequestWithCacheAsync: sign-in is not run here, so nothing is fetched. */
    public static void p(Object callback, String accessToken) {
    }

    /** InstrumentUtility's common parameters of a report: none here. */
    public static org.json.JSONObject n() {
        return null;
    }

    /** readStreamToString: the stream's text as UTF-8; the stream is closed. */
    public static String J(java.io.InputStream stream) throws java.io.IOException {
        try (java.io.InputStream in = stream) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
