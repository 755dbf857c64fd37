// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.view.View;

public class z6 {
    public static void a(z6 view, View clicked) {
    }
}
