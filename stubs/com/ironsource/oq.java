// Stand-in for an internal class of the ironSource SDK (merged lambdas); the ad service is not run here.
package com.ironsource;

import android.content.Context;

public class oq {
    public static void i(Context context, hq first, iq second, Context appContext) {
    }
}
