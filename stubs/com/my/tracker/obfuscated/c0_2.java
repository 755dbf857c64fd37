// Stand-in for an internal class of the MyTracker SDK (merged lambdas); attribution records nothing here.
package com.my.tracker.obfuscated;

import android.content.Context;

public class c0_2 {
    public static void b(Context context, a1_2 first, p_2 second, w0_2 third) {
    }
}
