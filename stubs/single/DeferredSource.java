// Stand-in for RxJava's SingleFromCallable under a new name; hands on to the real operator.
package single;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class DeferredSource extends Single<Object> {
    private final Single<Object> delegate;

    /** kind is the number R8 gave the merged class's variant. */
    @SuppressWarnings("unchecked")
    public DeferredSource(Callable<?> callable, int kind) {
        delegate = Single.fromCallable((Callable<Object>) callable);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        delegate.subscribe(observer);
    }
}
