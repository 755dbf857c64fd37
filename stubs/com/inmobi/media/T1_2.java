// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.os.Handler;

public class T1_2 {
    public static void a(N1_2 container, T1_2 view, Handler handler) {
    }
}
