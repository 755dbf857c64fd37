// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.widget.RelativeLayout;

public class i1_2 {
    public static void a(i1_2 banner, RelativeLayout layout) {
    }

    public static void a(i1_2 banner) {
    }
}
