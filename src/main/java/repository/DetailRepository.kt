/*
 * Synchronous read of the persistent notification's config, paired with its item list.
 */
package repository

import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistent
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistentConfig

/** The persistent notification's data, read now. */
interface DetailRepository {
    /**
     * Blocks the caller; RemoteContentRepository wraps it in an Observable.
     */
    fun load(): Pair<NotificationPersistentConfig, List<NotificationPersistent>>
}
