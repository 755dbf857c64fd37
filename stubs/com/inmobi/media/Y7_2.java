// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.view.View;

public class Y7_2 {
    public static void a(Y7_2 view, View clicked) {
    }
}
