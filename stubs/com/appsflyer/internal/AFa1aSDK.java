// Stand-in for an internal class of the AppsFlyer SDK; attribution records nothing here.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1aSDK {
    public static void a(AFa1aSDK sdk, Context context, Intent intent) {
    }
}
