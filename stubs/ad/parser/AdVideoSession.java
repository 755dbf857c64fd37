// Stand-in for an internal class of the myTarget SDK: plays the video of a promo banner.
package ad.parser;

public final class AdVideoSession {
    public final VastAd videoBanner;
    public final VideoBannerController controller;
    public boolean playing;

    public AdVideoSession(VastAd videoBanner, VideoBannerController controller) {
        this.videoBanner = videoBanner;
        this.controller = controller;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}
