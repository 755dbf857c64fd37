// Stand-in for an internal class of the myTarget SDK: a fullscreen html (or MRAID) banner.
package ad.parser;

public final class VideoAd extends AdBase {
    public Object markupWrapperData;
    public boolean forceWebMediaPlayback;
    public String source;
    public String videoUrl;
    public float timeToReward;
}
