/*
 * Computes a connection-type code on every read of networkType, using Logger2's connectivity
 * helpers with the given Context. Each result is logged under its name from ErrorLogger.
 */
package app.ads4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import p4.ErrorLogger

/**
 * Reports the current connection type: 2 no connection, 3 Wi-Fi, 4 mobile, 1 any other connection.
 */
class NetworkTypeProvider(val mContext: Context) {

    val networkType: Int
        get() {
            // The value stays 1 when a connection exists but the active network is neither Wi-Fi
            // nor mobile, or no network info is returned.
            var networkType = 1
            if (!Logger2.isConnected(mContext)) {
                networkType = 2
            } else {
                val info: NetworkInfo? = Logger2.getActiveNetworkInfo(mContext)
                if (info != null && info.isConnected
                    && info.type == ConnectivityManager.TYPE_WIFI) {
                    networkType = 3
                } else {
                    // This is reached only after the Wi-Fi test fails. For example, a connected
                    // cellular network passes this test and gives 4.
                    val mobileInfo: NetworkInfo? = Logger2.getActiveNetworkInfo(mContext)
                    if (mobileInfo != null && mobileInfo.isConnected
                        && mobileInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        networkType = 4
                    }
                }
            }
            Logger2.log(NetworkLog.TAG, "NETWORK TYPE: " + ErrorLogger.networkTypeName(networkType))
            return networkType
        }
}
