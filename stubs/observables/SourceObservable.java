// Stand-in for RxJava's ObservableFromCallable (kind 1) and ObservableCreate (kind 0) under one
// new name; hands on to the real operators.
package observables;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

public final class SourceObservable extends Observable<Object> {
    private final Observable<Object> delegate;

    @SuppressWarnings("unchecked")
    public SourceObservable(Object source, int kind) {
        delegate = kind == 0
                ? Observable.create((ObservableOnSubscribe<Object>) source)
                : Observable.fromCallable((Callable<Object>) source);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        delegate.subscribe(observer);
    }
}
