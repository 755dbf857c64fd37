package openad

import adcore.AdCallback
import android.app.Application
import app.ads2.OpenAdCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.veltelix.ads.AdmobOpenAppManager

/**
 * Loads open ads by unit id through the app's AdMob open-ad manager, which keeps the loaded ad
 * and shows it when the app comes to the foreground.
 */
class OpenAdLoader(private val application: Application) {
    fun load(unitId: String, callback: OpenAdCallback?) {
        // The manager is started on the first load and registers itself as the shared instance.
        val manager = AdmobOpenAppManager.instance ?: AdmobOpenAppManager(application)
        manager.requestAd(listOf(unitId), object : AdCallback<AppOpenAd> {
            override fun onSuccess(data: AppOpenAd) {
                callback?.onSuccess(Unit)
            }

            override fun onError(error: NullPointerException?) {
                callback?.onFailure(error ?: NullPointerException("Load open error"))
            }
        })
    }
}
