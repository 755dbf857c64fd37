// Stand-in for a piece of the myTarget SDK under a new name: the banner view and the holder of its engine.
package ads;

public class BannerAdView {
    public EngineHolder engineHolder;

    public static class EngineHolder {
        public Object engine;
    }
}
