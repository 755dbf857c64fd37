// Stand-in for an ad SDK's ad controller and its API; the ad service is not run here.
package adsdk;

public class AdController {
    public final Api api = new Api();

    public static class Api {
        public void request(String location, AdController controller, String extra, BannerFrame frame) {
        }
    }
}
