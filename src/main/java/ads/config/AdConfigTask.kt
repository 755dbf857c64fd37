package ads.config

import androidx.fragment.app.FragmentActivity
import state.LazyHolder

/**
 * Runs once the remote config fetch of [holder]'s pending task is over, fetched or not. The ad
 * settings are the ones the app ships with ([SettingsManager.DEFAULT_CONFIG]), already in
 * [settingsManager], so the ad step [next] goes on at once.
 */
class AdConfigTask(
    val holder: LazyHolder,
    val settingsManager: SettingsManager,
    val activity: FragmentActivity,
    val next: Runnable
) : Runnable {
    override fun run() {
        next.run()
    }
}
