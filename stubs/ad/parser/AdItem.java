// Stand-in for an internal class of the myTarget SDK: a native item of a promo banner.
package ad.parser;

public final class AdItem extends ImageItem {
}
