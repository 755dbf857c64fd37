// Stand-in for a piece of the myTarget SDK under a new name: handles a native ad load result.
package loaders;

public interface AdRequestHandler {
    void handle(ads.NativeAdData data, ads.AdError error);
}
