package viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Completable

/** The native ads the first-run screens show. */
class AdViewModel : ViewModel() {
    val nativeOnboardAd = NativeAdSlot("native_onboard")

    /**
     * A native ad placement. Loading needs an activity, so the screen itself loads the ad (when it
     * is not ready yet) and shows it; preload has nothing to do ahead of that.
     */
    class NativeAdSlot(val placementKey: String) {
        fun preload(): Completable = Completable.complete()
    }
}
