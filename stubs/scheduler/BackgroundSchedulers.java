// Stand-in for RxJava's Schedulers under a new name: background is the io scheduler.
package scheduler;

import io.reactivex.rxjava3.core.Scheduler;

public final class BackgroundSchedulers {
    public static final Scheduler background = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private BackgroundSchedulers() {
    }
}
