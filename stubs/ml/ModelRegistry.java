// Stand-in for a Facebook SDK piece under a new name (ModelManager): no on-device models are downloaded here, so there is no prediction.
package ml;

public final class ModelRegistry {
    private ModelRegistry() {
    }

    public static String[] predict(ModelTask task, float[][] denseFeatures, String[] textFeatures) {
        return null;
    }
}
