// Stand-in for an R8-merged class of small runnables; kind 1 moves a camera state observer from its
// old adapter to the new one. Camera states do not change in this build, so it has nothing to move.
package media;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
    }
}
