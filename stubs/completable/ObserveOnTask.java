// Stand-in for RxJava's CompletableSubscribeOn observer under a new name: subscribes the source
// when the scheduler runs it.
package completable;

import disposables.Disposable;
import disposal.SequentialDisposable;
import reactive.Observer;

public final class ObserveOnTask implements Runnable, Disposable {
    public final Observer downstream;
    public final VibrateRunnable source;
    public final SequentialDisposable sequential = new SequentialDisposable();

    public ObserveOnTask(Observer downstream, VibrateRunnable source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        if (!sequential.isDisposed()) {
            source.subscribe(downstream);
        }
    }

    @Override
    public void dispose() {
        sequential.dispose();
    }

    @Override
    public boolean isDisposed() {
        return sequential.isDisposed();
    }
}
