/*
 * Adapts one callback to both a success listener and a consent-form load-failure listener. On
 * success, kind 2 goes through SuccessRelay.relay and other kinds call the callback directly,
 * while a FormError goes straight to the callback.
 */
package app.network

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.inmobi.media.SuccessRelay

class ConsentCallback(
    val kind: Int,
    val callback: Function1<Any?, Unit>,
) : OnSuccessListener<Any?>, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> callback(result)
            2 -> SuccessRelay.relay(callback, result)
            else -> {
                callback(result)
                return
            }
        }
    }

    override fun onConsentFormLoadFailure(e: FormError) {
        callback(e)
    }
}
