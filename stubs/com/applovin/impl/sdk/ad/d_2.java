// Stand-in for an AppLovin SDK ad class under its R8 name (an ad service).
package com.applovin.impl.sdk.ad;

public class d_2 {
}
