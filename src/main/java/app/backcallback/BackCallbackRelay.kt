/*
 * Forwards a platform back-invoked event to a stored target, with the numeric kind choosing which
 * cast and which call to make.
 */
package app.backcallback

import android.window.OnBackInvokedCallback
import com.chartboost.sdk.view.CBImpressionActivity
import com.inmobi.ads.rendering.InMobiAdActivity
import consent.ConsentFormHelper
import banner.BannerListener
import actions.ActionHolder

/**
 * Back callback that forwards to [target]; [kind] selects how the target is notified.
 */
class BackCallbackRelay(
    val target: Any?,
    val kind: Int
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        // Kinds 0–4 each need a matching target type. Every other kind treats the target as the ad
        // activity, and a mismatched target throws ClassCastException.
        when (kind) {
            0 -> (target as CBImpressionActivity).c()
            1 -> (target as BannerListener).invoke()
            2 -> (target as ConsentFormHelper).handleBack()
            3 -> (target as Runnable).run()
            4 -> (target as ActionHolder).handleBack()
            else -> InMobiAdActivity.a(target as InMobiAdActivity)
        }
    }
}
