// Stand-in for an AppLovin SDK ad class under its R8 name (an ad service): no value is mapped.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object V(d_2 ad, com.applovin.impl.tl value) {
        return null;
    }
}
