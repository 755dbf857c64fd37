// Stand-in for an internal class of the myTarget SDK: one card of a promo carousel.
package ad.parser;

public final class AdCard extends BaseBanner {
    /** True when the card had no title of its own. */
    public boolean noTitle;
}
