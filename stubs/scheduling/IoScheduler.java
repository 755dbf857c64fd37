// Stand-in for RxJava's IoScheduler under a new name; it is RxJava's io scheduler.
package scheduling;

import io.reactivex.rxjava3.schedulers.Schedulers;

import reactive.Scheduler;

public final class IoScheduler extends Scheduler {
    public IoScheduler() {
        super(Schedulers.io());
    }
}
