// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

public class m7_2 {
    public static void a(String url, m7_2 tracker, org.json.JSONObject payload, String event) {
    }
}
