// Stand-in for RxJava's Observable.combineLatest under a new name; hands on to the real one.
package helpers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;

public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** The latest values of both sources, combined each time either emits. */
    @SuppressWarnings("unchecked")
    public static Observable<Object> combine(ObservableSource<?> first, ObservableSource<?> second,
            BiFunction<?, ?, ?> combiner) {
        return Observable.combineLatest((ObservableSource<Object>) first, (ObservableSource<Object>) second,
                (BiFunction<Object, Object, Object>) combiner);
    }
}
