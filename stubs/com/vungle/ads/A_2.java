// Stand-in for the Vungle SDK (a service): an ad object under its R8 name, whose deferred step
// has nothing to do here.
package com.vungle.ads;

public class A_2 {
    public static void b(A_2 ad) {
    }
}
