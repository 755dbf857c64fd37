// Stand-in for Room's RxRoom.NOTHING under a new name: the value an invalidation emits.
package signals;

public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
