// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.content.Context;

public class i5_2 {
    public static void a(i5_2 unit, k0_2 state) {
    }

    public static void a(i5_2 unit, int value) {
    }

    public static void a(i5_2 unit, S9_2 tracker, Context context) {
    }
}
