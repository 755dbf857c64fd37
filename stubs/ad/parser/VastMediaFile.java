// Stand-in for an internal class of the myTarget SDK: a VAST creative or companion banner.
package ad.parser;

public final class VastMediaFile extends BaseBanner {
    public String staticResource;
    public String htmlResource;
    public String videoUrl;
    public String staticUrl;
}
