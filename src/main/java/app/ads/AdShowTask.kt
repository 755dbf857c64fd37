package app.ads

import android.view.View
import androidx.fragment.app.Fragment
import app.dispatch2.DoneButtonContainer
import com.veltelix.ads.NativeAdView
import com.facebook.appevents.n_2
import ads.manager.AdManager

/**
 * Deferred native-ad show. The mode picks what is done to the view before showing: 0 calls n_2.C
 * on it first, 1 shows directly, and 2 makes it visible first.
 */
class AdShowTask : Runnable {
    val mode: Int
    val view: NativeAdView
    val advertisement: AdManager
    val fragment: Fragment
    val key: String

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
    override fun run() {
        // Any mode outside 0..2 skips showNativeAd and casts nativeAdManager to
        // DoneButtonContainer, which throws if it is another type.
        when(mode) {
            0 -> {
                n_2.C(view)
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
            else -> (advertisement.nativeAdManager as DoneButtonContainer).displayNativeAd(fragment, null, key, null, view, true)
        }
    }
}
