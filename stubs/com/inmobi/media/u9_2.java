// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import org.json.JSONObject;

public class u9_2 {
    public static void b(JSONObject payload) {
    }
}
