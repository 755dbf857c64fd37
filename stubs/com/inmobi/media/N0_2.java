// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.content.Context;

public class N0_2 {
    public static void a(Context context, N0_2 task) {
    }
}
