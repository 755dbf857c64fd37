// Stand-in for RxJava's CompletableObserveOn observer under a new name: hands completion and error
// to the downstream observer on its scheduler.
package completable;

import disposables.Disposable;
import reactive.Observer;
import reactive.Scheduler;

public final class ObserveOnObserver implements Observer {
    public final Observer downstream;
    public final Scheduler scheduler;

    public ObserveOnObserver(Observer downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDirect(downstream::onComplete);
    }

    @Override
    public void onError(Throwable error) {
        scheduler.scheduleDirect(() -> downstream.onError(error));
    }
}
