// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.Map;

public final class k3_2 {
    private k3_2() {
    }

    public static void a(Map<?, ?> values, Context context) {
    }

    public static void a(int orientation, Context context) {
    }

    public static void b(WindowInsets insets, Context context) {
    }
}
