// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import actions.BannerListener;
import actions.Callback;
import android.content.Context;
import org.json.JSONObject;

public class w0_2 {
    public static void a(Context context, w0_2 unit) {
    }

    public static void a(w0_2 unit, qb_2 event) {
    }

    public static void a(w0_2 unit, JSONObject payload) {
    }

    public static void a(w0_2 unit, BannerListener action, Callback callback) {
    }
}
