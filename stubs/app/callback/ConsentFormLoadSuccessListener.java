// Stand-in for an R8-merged class of small callbacks; kind 4 is the myTarget click handler's
// "redirect resolved" callback, holding the tracker, the banner and the context.
package app.callback;

public final class ConsentFormLoadSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsentFormLoadSuccessListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
