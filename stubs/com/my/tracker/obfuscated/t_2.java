// Stand-in for an internal class of the MyTracker SDK (merged lambdas); attribution records nothing here.
package com.my.tracker.obfuscated;

import android.content.Context;
import java.util.ArrayList;

public class t_2 {
    public static class b_2 {
    }

    public static void c(ArrayList<?> items, String key, b_2 listener, Context context) {
    }

    public static void b(t_2 owner, com.android.billingclient.api.BillingResult result,
            java.util.List<com.android.billingclient.api.SkuDetails> details) {
    }
}
