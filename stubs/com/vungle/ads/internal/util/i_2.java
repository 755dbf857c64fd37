// Stand-in for the Vungle SDK (a service): a utility task under its R8 name, with nothing to do
// here.
package com.vungle.ads.internal.util;

public class i_2 {
    public static void a(i_2 task) {
    }
}
