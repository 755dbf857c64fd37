// Stand-in for an internal class of the Vungle SDK; the ad service is not run here.
package com.vungle.ads.internal.load;

import java.io.File;

public class e_2 {
    public static void a(File file, e_2 loader, com.vungle.ads.internal.downloader.n_2 request, i_2 callback) {
    }
}
