// Stand-in for an internal class of the myTarget SDK: a standard (html) banner.
package ad.parser;

public final class BannerAd extends BaseBanner {
    /** Rotation timeout in seconds. */
    public int timeout = 60;
    public boolean logErrors = true;
    public String tag;
    public String mraidScript;
    public String markup;
    public Object wrapper;
}
