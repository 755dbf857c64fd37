// Stand-in for an internal class of the myTarget SDK: the display options of a native video banner.
package ad.parser;

public final class AdBannerOptions {
}
