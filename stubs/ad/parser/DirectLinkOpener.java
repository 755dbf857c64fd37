// Stand-in for an internal class of the myTarget SDK: opens a store or app link.
package ad.parser;

public final class DirectLinkOpener extends UrlOpener {
    public DirectLinkOpener(ClickableBanner banner, String url) {
        super(banner, url);
    }
}
