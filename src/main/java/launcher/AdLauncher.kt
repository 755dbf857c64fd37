package launcher

import ad.parser.AdContentHolder
import android.app.Activity

/** Shows one kind of full-screen ad over an activity. */
interface AdLauncher {
    fun show(activity: Activity, callback: AdErrorCallback?)

    fun attach(activity: Activity, manager: AdContentHolder): AdLauncher
}
