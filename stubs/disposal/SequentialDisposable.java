// Stand-in for RxJava's SequentialDisposable under a new name: one replaceable disposable slot.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
