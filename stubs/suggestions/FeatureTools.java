// Stand-in for a Facebook SDK piece under a new name (suggested events FeatureExtractor and its prediction step); nothing is extracted here.
package suggestions;

import org.json.JSONObject;

public final class FeatureTools {
    private FeatureTools() {
    }

    public static float[] denseFeatures(String appName, JSONObject viewTree) {
        return null;
    }

    public static String textFeature(String buttonText, String screenName, String appName) {
        return buttonText + " | " + screenName + ", " + appName;
    }

    public static void processPrediction(String event, String buttonText, float[] denseFeatures) {
    }
}
