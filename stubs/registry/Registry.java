// Stand-in for the ad SDK's global registry under its R8 name: it holds the SDK's config.
package registry;

public final class Registry {
    public static ads.config.AdsConfig config;

    private Registry() {
    }
}
