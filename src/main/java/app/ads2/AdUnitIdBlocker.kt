/*
 * Tracks failed ad loads per ad unit id and blocks a unit once its count of no-fill or
 * invalid-request failures reaches the cap in the block config. recordLoadFailure updates the
 * counts and blocked set, and isBlocked reads the set. Both collections are cleared when an
 * activity started from the launcher is destroyed, so blocking lasts until that happens.
 */
package app.ads2

import ads.config.SettingsManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class AdUnitIdBlocker(
    val application: Application
) : Application.ActivityLifecycleCallbacks,
    androidx.lifecycle.y_2
{

    companion object
    {
        var instance: AdUnitIdBlocker? = null
    }

    // Counts only no-fill and invalid-request failures for each unit id, and is cleared together
    // with blockedUnitIds.
    val unitFailureCounts = mutableMapOf<String, Int>()

    // Adding an id that is already blocked changes nothing, so each id appears once.
    val blockedUnitIds = mutableSetOf<String>()

    init
    {
        // Registering in init means creating the object is enough to receive lifecycle events;
        // only onActivityDestroyed acts on them.
        application.registerActivityLifecycleCallbacks(this)
    }

    fun recordLoadFailure(
        unitId: String,
        error: LoadAdError
    )
    {

        if (error.code == AdRequest.ERROR_CODE_NO_FILL ||
            error.code == AdRequest.ERROR_CODE_INVALID_REQUEST)
        {
            unitFailureCounts[unitId] = (unitFailureCounts.getOrDefault(
                unitId, 0) + 1)
            // With no config bundle, block config or cap, the value is -1, which turns blocking
            // off while counts keep rising.
            val maxFailures =
                SettingsManager.getInstance(application).getConfigBundle()?.blockConfig?.maxFailures
                    ?: -1
            if (maxFailures != -1)
            {
                // Example: with maxFailures 3 the third counted failure blocks the unit; with 0
                // the first one does, since 1 >= 0.
                if (unitFailureCounts[unitId]!! >= maxFailures)
                {
                    // add returns false for an id already in the set, so the log line is written
                    // only on the first block.
                    if(blockedUnitIds.add(unitId))
                        Log.d(
                            "TAGZ::", "AdMobUnitIdBlocker " +
                                    "add $unitId to " +
                                    "blockedUnitIds size ${blockedUnitIds.size}"
                        )
                }
            }
        }
    }

    fun isBlocked(unitId: String): Boolean
    {
        // An empty id is never reported as blocked, even if it was recorded.
        if (unitId.isEmpty())
        {
            return false
        }
        return blockedUnitIds.contains(unitId)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    )
    {}

    override fun onActivityStarted(activity: Activity)
    {}

    override fun onActivityResumed(activity: Activity)
    {}

    override fun onActivityPaused(activity: Activity)
    {}

    override fun onActivityStopped(activity: Activity)
    {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    )
    {}

    override fun onActivityDestroyed(activity: Activity)
    {
        val launchItent = activity.intent
        // The reset happens only when the destroyed activity was opened with MAIN and LAUNCHER; a
        // null category set fails the check.
        if (launchItent.action == Intent.ACTION_MAIN &&
            launchItent.categories?.contains(
                Intent.CATEGORY_LAUNCHER) == true)
        {

            Log.d("TAGZ::", "AdMobUnitIdBlocker reset")
            blockedUnitIds.clear()
            unitFailureCounts.clear()
        }
    }
}
