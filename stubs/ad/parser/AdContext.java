// Stand-in for an internal class of the myTarget SDK: the host of a native promo banner view.
package ad.parser;

public final class AdContext {
}
