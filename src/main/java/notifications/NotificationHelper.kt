package notifications

import android.content.Context
import app.work.WorkManagerHolder
import com.veltelix.notification.NotificationConfig

/**
 * Schedules the daily notification work under the name that CallbackRunner cancels.
 */
object NotificationHelper {
    const val WORK_NAME = "DailyWorker"

    @JvmStatic
    fun schedule(context: Context, config: NotificationConfig, smallIcon: Int) {
        WorkManagerHolder.getInstance(context).uniqueWork[WORK_NAME] = config
    }
}
