// Stand-in for RxAndroid's AndroidSchedulers under a new name.
package app.startup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainSchedulerProvider {
    private MainSchedulerProvider() {
    }

    /** The main thread's scheduler. */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
