// Stand-in for RxJava's ExecutorScheduler under a new name; hands on to Schedulers.from.
package scheduling;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ExecutorScheduler extends Scheduler {
    private final Scheduler delegate;

    public ExecutorScheduler(Executor executor) {
        delegate = Schedulers.from(executor);
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
