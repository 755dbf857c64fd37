/*
 * Builds a plain AdMob ad request with nothing added to it.
 */
package admob

import com.google.android.gms.ads.AdRequest

class RequestBuilder {
    fun build(): AdRequest = AdRequest.Builder().build()
}
