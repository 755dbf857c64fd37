// Stand-in for an internal class of the Vungle SDK; the ad service is not run here.
package com.vungle.ads.internal.util;

public class y_2 {
}
