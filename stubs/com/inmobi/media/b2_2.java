// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class b2_2 {
    public static void a(b2_2 renderer, ViewGroup parent) {
    }

    public static void a(b2_2 renderer, View clicked) {
    }
}
