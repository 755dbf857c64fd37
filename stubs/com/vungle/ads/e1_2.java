// Stand-in for a Vungle SDK class under its R8 name (an ad service): its impression step.
package com.vungle.ads;

import android.view.View;

public class e1_2 {
    public static void a(e1_2 ad, View view) {
    }
}
