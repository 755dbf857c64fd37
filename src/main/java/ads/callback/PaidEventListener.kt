package ads.callback

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Revenue of a shown ad (kind 2 rewarded, 3 rewarded interstitial). It is logged only; nothing is
 * sent anywhere.
 */
class PaidEventListener(private val kind: Int, private val ad: Any, private val activity: Activity) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        Log.d("TAG::", "paid event ($kind): ${adValue.valueMicros} ${adValue.currencyCode}")
    }
}
