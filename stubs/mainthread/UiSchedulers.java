// Stand-in for RxAndroid's AndroidSchedulers under a new name; it is RxAndroid's main thread
// scheduler.
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import reactive.Scheduler;

public final class UiSchedulers {
    private static final Scheduler MAIN = new Scheduler(AndroidSchedulers.mainThread());

    private UiSchedulers() {
    }

    public static Scheduler main() {
        return MAIN;
    }
}
