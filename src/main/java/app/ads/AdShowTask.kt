package app.ads

import com.facebook.applinks.b_2
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import core.ResultCallback
import helpers.AdHelper
import com.veltelix.ads.NativeAdView
import ads.manager.AdManager

/**
 * Deferred native-ad show. The mode picks what is done to the view before showing: 0 hides it
 * first, 1 shows directly, and 2 makes it visible first.
 */
class AdShowTask : Runnable {
    val mode: Int
    lateinit var view: NativeAdView
    val advertisement: AdManager
    val fragment: Fragment
    lateinit var key: String
    // Mode 7 only: the splash screen's activity and what it does once its ad step is over.
    var activity: FragmentActivity? = null
    var callback: ResultCallback? = null

    constructor(
        view: NativeAdView,
        advertisement: AdManager,
        fragment: Fragment,
        key: String,
        modeType: Int
    ) {
        this.view = view
        this.advertisement = advertisement
        this.fragment = fragment
        this.key = key
        this.mode = modeType
    }

    /**
     * Sets the same fields as the first constructor and differs only in parameter order, so both
     * build identical tasks.
     */
    constructor(
        advertisement: AdManager,
        fragment: Fragment,
        key: String,
        view: NativeAdView,
        modeType: Int
    ) {
        this.advertisement = advertisement
        this.fragment = fragment
        this.key = key
        this.view = view
        this.mode = modeType
    }

    /** Mode 7: after the remote config fetch, the splash ad step goes on. */
    constructor(
        advertisement: AdManager,
        activity: FragmentActivity,
        fragment: Fragment,
        callback: ResultCallback?,
        modeType: Int
    ) {
        this.advertisement = advertisement
        this.activity = activity
        this.fragment = fragment
        this.callback = callback
        this.mode = modeType
    }

    override fun run() {
        // Mode 7 goes on with the splash ad step. Any other mode outside 0..2 skips showNativeAd
        // and shows through the native manager directly.
        when(mode) {
            0 -> {
                b_2.hide(view)
                advertisement.showNativeAd(
                    fragment,
                    key,
                    view
                )
            }
            1 -> advertisement.showNativeAd(
                fragment,
                key,
                view
            )
            2 -> {
                view.visibility = View.VISIBLE
                advertisement.showNativeAd(
                    fragment,
                    key,
                    view
                )
            }
            7 -> AdHelper.prepareSplash(fragment, activity!!) { callback?.run() }
            else -> advertisement.nativeAdManager.show(fragment, null, key, null, view, true)
        }
    }
}
