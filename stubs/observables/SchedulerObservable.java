// Stand-in for RxJava's ObservableUnsubscribeOn under a new name: disposes the upstream on the
// scheduler; hands on to the real operator.
package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerObservable extends Observable<Object> {
    private final Observable<Object> delegate;

    /** kind is the number R8 gave the merged class's variant. */
    @SuppressWarnings("unchecked")
    public SchedulerObservable(Observable<?> source, Scheduler scheduler, int kind) {
        delegate = ((Observable<Object>) source).unsubscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        delegate.subscribe(observer);
    }
}
