/*
 * Implements five content interfaces by calling StartupLoader with a fixed mode per list and
 * casting its untyped result. If a mode returns another type, the cast throws ClassCastException.
 */
package repository

import app.startup.StartupLoader
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistent
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistentConfig
import com.lanvetra.pranksounds.funnyjoke.data.model.StickerCategory
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The pranks' lists other than sounds, as the remote config gives them (StartupLoader's modes). */
@Suppress("UNCHECKED_CAST")
class RemoteContentRepository : FeedRepository, HomeRepository, DetailConfig, DetailRepository, ItemService {
    /**
     * Deferred: the loader runs on each subscription, on the subscribing thread unless a scheduler
     * is given.
     */
    override fun getFeed(): Single<List<BugInsect>> =
        Single.fromCallable { StartupLoader(3).call() as List<BugInsect> }

    /**
     * Runs at once on the caller's thread.
     */
    override fun getStickerCategories(): List<StickerCategory> = StartupLoader(9).call() as List<StickerCategory>

    /**
     * Emits the pair from load, typed only as Any.
     */
    override fun getConfig(): Observable<Any> = Observable.fromCallable { load() }

    /**
     * The config (mode 7) is read before the items (mode 6).
     */
    override fun load(): Pair<NotificationPersistentConfig, List<NotificationPersistent>> =
        Pair(
            StartupLoader(7).call() as NotificationPersistentConfig,
            StartupLoader(6).call() as List<NotificationPersistent>
        )

    override fun getTimerBombs(): List<TimerBomb> = StartupLoader(10).call() as List<TimerBomb>
}
