// Stand-in for CameraX's LiveDataObservable.LiveDataObserverAdapter: delivers states to an observer
// on its executor while active.
package cameracore;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverWrapper {
    public final Executor executor;
    public final Object observer;
    public final AtomicBoolean active = new AtomicBoolean(true);

    public ObserverWrapper(Executor executor, Object observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
