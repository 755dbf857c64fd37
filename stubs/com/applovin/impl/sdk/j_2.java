// Stand-in for the AppLovin SDK's core instance under its R8 name; the ad service is not run here.
package com.applovin.impl.sdk;

public class j_2 {
}
