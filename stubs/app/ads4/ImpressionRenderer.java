// Stand-in for the Chartboost SDK's impression (internal, under a new name): shows nothing.
package app.ads4;

public class ImpressionRenderer {
    public static class Presenter {
        public boolean isReady;
    }

    public int state;
    public final Presenter presenter = new Presenter();
    public final ImpressionDependency dependencies;

    public ImpressionRenderer(ImpressionDependency dependencies) {
        this.dependencies = dependencies;
    }

    public ImpressionDependency getDependency() {
        return dependencies;
    }

    public void notifyVisible() {
    }

    public void notifyStarted() {
    }

    public void resetVideoState() {
    }

    public void onRewardedVideoCompleted() {
    }
}
