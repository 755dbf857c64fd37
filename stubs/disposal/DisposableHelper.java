// Stand-in for RxJava's DisposableHelper under a new name: atomic disposable slots.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public final class DisposableHelper {
    /** Marks a slot whose content was disposed. */
    public static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private DisposableHelper() {
    }

    /** Puts next into the slot; a disposed slot disposes next instead. */
    public static boolean replace(AtomicReference<Disposable> slot, Disposable next) {
        while (true) {
            Disposable current = slot.get();
            if (current == DISPOSED) {
                if (next != null) next.dispose();
                return false;
            }
            if (slot.compareAndSet(current, next)) return true;
        }
    }

    public static void dispose(AtomicReference<Disposable> slot) {
        Disposable current = slot.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) current.dispose();
    }
}
