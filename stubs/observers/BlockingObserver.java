// Stand-in for RxJava's EmptyCompletableObserver under a new name: ends a chain whose outcome
// nobody waits for; an error goes to RxJava's error handler.
package observers;

import disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.Observer;

public final class BlockingObserver implements Observer {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
