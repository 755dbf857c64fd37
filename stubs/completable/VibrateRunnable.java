// Stand-in for RxJava's CompletableFromAction under a new name: a completable that runs an action.
package completable;

import Ma.a_2;
import disposables.Disposable;
import reactive.Observer;

public final class VibrateRunnable {
    public final a_2 action;
    public final int kind;

    public VibrateRunnable(a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    /** Runs the action, then tells observer how it ended. */
    public void subscribe(Observer observer) {
        try {
            action.run();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        observer.onComplete();
    }
}
