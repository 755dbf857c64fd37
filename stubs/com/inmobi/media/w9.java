// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.content.Context;

public class w9 {
    public static void a(Context context, boolean flag) {
    }
}
