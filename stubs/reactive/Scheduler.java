// Stand-in for RxJava's Scheduler under a new name; hands on to a real RxJava scheduler.
package reactive;

import disposables.Disposable;

public class Scheduler {
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Disposable scheduleDirect(Runnable task) {
        io.reactivex.rxjava3.disposables.Disposable real = scheduler.scheduleDirect(task);
        return new Disposable() {
            @Override
            public void dispose() {
                real.dispose();
            }

            @Override
            public boolean isDisposed() {
                return real.isDisposed();
            }
        };
    }
}
