// Stand-in for RxJava's CompletableObserver under a new name.
package reactive;

import disposables.Disposable;

public interface Observer {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}
