// Stand-in for RxJava's Single.zip under a new name (R8 merged it with other helpers); hands on to
// the real one.
package notification;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;

public class NotificationHelper {
    private final android.content.Context context;

    public NotificationHelper(android.content.Context context) {
        this.context = context;
    }

    /** The app's push message notification (R8 gave the app's notifier this name too). */
    public void show(String title, String body) {
        new PushNotifier(context).show(title, body);
    }

    /** Both results, combined once both have arrived. */
    @SuppressWarnings("unchecked")
    public static Single<Object> combine(SingleSource<?> first, SingleSource<?> second, BiFunction<?, ?, ?> combiner) {
        return Single.zip((SingleSource<Object>) first, (SingleSource<Object>) second,
                (BiFunction<Object, Object, Object>) combiner);
    }
}
