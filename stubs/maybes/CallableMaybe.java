// Stand-in for RxJava's MaybeFromCallable under a new name; hands on to the real operator.
package maybes;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class CallableMaybe extends Maybe<Object> {
    private final Maybe<Object> delegate;

    @SuppressWarnings("unchecked")
    public CallableMaybe(Callable<?> callable) {
        delegate = Maybe.fromCallable((Callable<Object>) callable);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        delegate.subscribe(observer);
    }
}
