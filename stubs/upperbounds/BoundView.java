// Stand-in for a kotlin-reflect view of a holder's upper bounds (under a new name).
package upperbounds;

public final class BoundView {
    public final BoundHolder holder;

    public BoundView(BoundHolder holder) {
        this.holder = holder;
    }
}
