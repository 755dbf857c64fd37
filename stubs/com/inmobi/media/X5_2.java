// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.content.Context;

public class X5_2 {
    public static void a(X5_2 store, Context context) {
    }

    public static void a(X5_2 store, Context context, String key, Q5_2 listener) {
    }
}
