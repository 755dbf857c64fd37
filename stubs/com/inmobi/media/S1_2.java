// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class S1_2 {
    public static void a(WebView webView) {
    }

    public static void a(S1_2 target, N1_2 listener, Handler handler, T1_2 callback, WebView webView) {
    }
}
