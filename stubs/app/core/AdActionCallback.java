// Stand-in for an R8-merged class of small callbacks; kind 11 is the myTarget promo presenter's
// player listener, holding the presenter.
package app.core;

public final class AdActionCallback {
    public final Object owner;
    public final int kind;

    public AdActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
