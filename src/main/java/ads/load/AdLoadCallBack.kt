package ads.load

import android.app.Activity
import android.content.Intent
import android.support.v4.media.session.b_2
import com.screen.LoadingActivity

/** The loading screen shown over the app just before a backup interstitial (kind 9). */
class AdLoadCallBack(private val kind: Int) {
    fun open(activity: Activity) {
        if (!b_2.c) {
            b_2.c = true
            activity.startActivityForResult(Intent(activity, LoadingActivity::class.java), 1001)
        }
    }

    fun close(activity: Activity) {
        if (b_2.c) {
            b_2.c = false
            activity.finishActivity(1001)
        }
    }
}
