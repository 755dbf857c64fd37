/*
 * Serves two roles from one class: one apply pairs a notification config with its data list, and
 * the other drops sound categories with ids 12 and 13. The two companion instances are identical
 * and differ only by the role they are used for.
 */
package app.calls

import Ma.b_2
import Ma.d_2
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistentConfig
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory

class NotificationConfigMapper :
    b_2<List<*>, NotificationPersistentConfig, Pair<NotificationPersistentConfig, List<*>>>,
    d_2<List<SoundCategory>, List<SoundCategory>> {

    companion object {
        @JvmField
        val combinerInstance = NotificationConfigMapper()

        @JvmField
        val filterInstance = NotificationConfigMapper()
    }

    override fun apply(
        dataNotification: List<*>,
        notificationConfig: NotificationPersistentConfig,
    ): Pair<NotificationPersistentConfig, List<*>> {
        return Pair(notificationConfig, dataNotification)
    }

    override fun apply(categories: List<SoundCategory>): List<SoundCategory> {
        val filtered = ArrayList<SoundCategory>()
        for (category in categories) {
            // A category is kept only if its id is neither 12 nor 13. The input order is
            // preserved, and an empty input gives an empty list.
            if (category.id != 12 && category.id != 13) {
                filtered.add(category)
            }
        }
        return filtered
    }
}
