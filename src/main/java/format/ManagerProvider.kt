package format

import android.content.Context
import interstitial.InterstitialManager

/** Builds the ad manager of one kind for AdManager's lazies. */
class ManagerProvider(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> InterstitialManager(context)
        1 -> BannerManager(context)
        3 -> RewardManager(context)
        6 -> RewardInterstitialManager(context)
        else -> MemoryAdCache()
    }
}
