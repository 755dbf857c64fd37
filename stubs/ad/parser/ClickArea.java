// Stand-in for an internal class of the myTarget SDK: which parts of a banner take clicks.
package ad.parser;

public final class ClickArea {
    public static final ClickArea DEFAULT = new ClickArea(-1);

    public final int mask;

    public ClickArea(int mask) {
        this.mask = mask;
    }
}
