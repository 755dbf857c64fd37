// Stand-in for RxAndroid's AndroidSchedulers under a new name.
package reactive;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    /** The main thread's scheduler. */
    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
