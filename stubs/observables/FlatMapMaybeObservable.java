// Stand-in for RxJava's ObservableFlatMapMaybe under a new name; hands on to the real operator.
package observables;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Each subscriber goes straight to RxJava's own source.flatMapMaybe(mapper), built once in the
 * constructor.
 */
public final class FlatMapMaybeObservable extends Observable<Object> {
    private final Observable<Object> delegate;

    @SuppressWarnings("unchecked")
    public FlatMapMaybeObservable(Observable<?> source, Function<Object, ? extends MaybeSource<?>> mapper) {
        delegate = ((Observable<Object>) source).flatMapMaybe((Function<Object, MaybeSource<Object>>) (Object) mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        delegate.subscribe(observer);
    }
}
