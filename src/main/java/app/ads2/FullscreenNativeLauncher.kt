/*
 * Shows a placement's native ad full screen by starting FullscreenNativeActivity with the
 * placement key and single mode in its extras, with no transition animation. After show registers
 * with EventBus, the OnFullScreenAdDismiss posted by FullscreenNativeFragment.dismissAd reaches
 * the stored callback once, and the launcher then unregisters.
 */
package app.ads2

import ad.parser.AdContentHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.veltelix.ads.ads.FullscreenNativeActivity
import com.veltelix.ads.ads.utility.OnFullScreenAdDismiss
import launcher.AdErrorCallback
import launcher.AdLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FullscreenNativeLauncher(
    val context: Context,
    val placementKey: String
) : AdLauncher
{
    var callback: AdErrorCallback? = null

    override fun show(activity: Activity, callback: AdErrorCallback?)
    {
        this.callback = callback
        // Registration comes before the activity starts, so the dismiss event cannot arrive
        // unheard.
        EventBus.getDefault().register(this)

        // Throws ClassCastException if the activity is not a FragmentActivity.
        val fragmentActivity = activity as FragmentActivity
        val bundle = Bundle()
        bundle.putString(FullscreenNativeFragment.BUNDLE_PLACEMENT_KEY, placementKey)
        bundle.putString(FullscreenNativeFragment.BUNDLE_MODE_KEY, FullscreenNativeFragment.SINGLE_MODE)
        val intent = Intent(activity, FullscreenNativeActivity::class.java)
        intent.putExtras(bundle)
        fragmentActivity.startActivity(intent)
        // Passing 0 for both animations turns off the transition.
        fragmentActivity.overridePendingTransition(0, 0)
    }

    override fun attach(
        activity: Activity,
        manager: AdContentHolder
    ): AdLauncher
    {
        manager.register(this)
        return this
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnFullScreenAdDismiss?)
    {
        if (event != null)
        {
            // Every dismissal, including a user's close tap, is reported through onError with
            // ADMOB; clearing the callback limits it to one report per show.
            callback?.onError(AdNetwork.ADMOB)
            callback = null

            EventBus.getDefault().unregister(this)
        }
    }
}
