// Stand-in for an internal class of the myTarget SDK: the shoppable part of a video banner.
package ad.parser;

public final class ShoppableAd extends BaseBanner {
}
