// Stand-in for the Vungle SDK (a service): an ad loader under its R8 name, whose deferred step
// has nothing to do here.
package com.vungle.ads.internal.load;

public class i_2 {
    public static void a(i_2 loader) {
    }
}
