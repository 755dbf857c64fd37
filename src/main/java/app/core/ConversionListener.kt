package app.core

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/**
 * The app's attribution callbacks (an R8-merged listener: flag and kind as the app created it);
 * each result is only logged.
 */
class ConversionListener(val flag: Boolean, val kind: Int) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        Log.d("ConversionListener", "conversion data: $data")
    }

    override fun onConversionDataFail(error: String?) {
        Log.d("ConversionListener", "conversion data failed: $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        Log.d("ConversionListener", "app open attribution: $data")
    }

    override fun onAttributionFailure(error: String?) {
        Log.d("ConversionListener", "attribution failed: $error")
    }
}
