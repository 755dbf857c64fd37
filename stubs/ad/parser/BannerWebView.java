// Stand-in for an internal class of the myTarget SDK: the web view holder of a banner.
package ad.parser;

public class BannerWebView {
    /** Set by a user tap on the web view. */
    public boolean clicked;
}
