// Stand-in for an internal class of the myTarget SDK: a card of a native promo carousel.
package ad.parser;

public final class CarouselItem {
    public boolean enabled = true;
}
