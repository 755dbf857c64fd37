// Stand-in for an internal class of the Vungle SDK; the ad service is not run here.
package com.vungle.ads.internal.load;

public class n_2 {
    public static void a(l loader, com.vungle.ads.internal.util.y_2 path, com.vungle.ads.internal.downloader.p_2 request, com.vungle.ads.internal.executor.l executor) {
    }
}
