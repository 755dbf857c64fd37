// Stand-in for RxJava's ObservableCreate.CreateEmitter under a new name: the observer it emits to.
package observables;

import io.reactivex.rxjava3.core.Observer;

public class Emitter {
    public final Observer<Object> observer;
    private volatile boolean disposed;

    public Emitter(Observer<Object> observer) {
        this.observer = observer;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }
}
