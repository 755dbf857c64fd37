// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.view.ViewGroup;

public class x7_2 {
    public static void a(x7_2 renderer, D7_2 view, ViewGroup parent) {
    }

    /** A click on a native asset view; no ad is shown here, so it leads nowhere. */
    public static void a(x7_2 renderer, W6_2 asset, android.view.View view) {
    }
}
