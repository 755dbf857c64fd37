// Stand-in for an R8-merged lambda of Room's RxRoom (kind 4): emits a signal now and each time one
// of the tables changes, for as long as the subscription lasts.
package invalidation;

import java.util.Set;

import androidx.room.InvalidationTracker;

import dao.DaoDatabase;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import signals.Signal;

/**
 * Every kind acts as the table-watching source, because kind is stored but never read, whereas an
 * R8-merged lambda picks its body by kind.
 */
public final class TableObserverSource implements ObservableOnSubscribe<Object> {
    public final int kind;
    public final String[] tables;
    public final DaoDatabase database;

    public TableObserverSource(int kind, String[] tables, DaoDatabase database) {
        this.kind = kind;
        this.tables = tables;
        this.database = database;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        InvalidationTracker tracker = database.room.getInvalidationTracker();
        InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changed) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Signal.INSTANCE);
                }
            }
        };
        if (!emitter.isDisposed()) {
            tracker.addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(() -> tracker.removeObserver(observer)));
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(Signal.INSTANCE);
        }
    }
}
