/*
 * Returns an advertising identifier and a per-device unique string. getAdvertisingId reads
 * Amazon's secure settings on Amazon devices and otherwise delegates to GoogleAdvertisingId,
 * wrapping a status code and an optional id in an AdvertisingIdHolder. getUniqueId2 uses
 * ANDROID_ID below API 26 unless manifest metadata opts out, and otherwise falls back to a random
 * UUID kept in shared preferences, so later calls return the same value.
 */
package app.ads4

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.util.UUID

class AdvertisingIdProvider(
    val googleAdvertisingId: GoogleAdvertisingId,
    val amazonAdvertisingId: ResolverContext,

) {
    val manufacturer: String = Build.MANUFACTURER
    fun getAdvertisingId(): AdvertisingIdHolder {
        return try {
            if ("Amazon".equals(manufacturer, ignoreCase = true)) {
                val cursor = amazonAdvertisingId.resolver
                var advertisingId: String? = null
                // Status stays 1 when a setting is missing, becomes 3 when tracking is limited and
                // 2 when the id is returned.
                var attStatus = 1
                try {
                    // getInt throws SettingNotFoundException when the key is absent, which leaves
                    // status 1 and a null id.
                    val limitedAmazonAd = Settings.Secure.getInt(cursor, "limit_ad_tracking") != 0
                    val amazonFtvAdvertising = Settings.Secure.getString(cursor, "advertising_id")
                    if (limitedAmazonAd || amazonFtvAdvertising == "00000000-0000-0000-0000-000000000000" || amazonAdvertisingId.isATTCheckEnabled()) {
                        attStatus = 3
                    } else {
                        advertisingId = amazonFtvAdvertising
                        attStatus = 2
                    }
                } catch (e: Settings.SettingNotFoundException) {
                    // ignored
                }
                AdvertisingIdHolder(attStatus, advertisingId)
            } else {
                googleAdvertisingId.fetchAdvertisingId()
            }
        } catch (e: Exception) {
            Log.e(LogTag.TAG, "getAdvertisingId error: $e")
            AdvertisingIdHolder(1, "")
        }
    }

    companion object {
        @JvmStatic
        fun getUniqueId2(context: Context, isTrackingLimited: Boolean): String {
            var uid: String? = null
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val limitattr = try {
                    val ai =
                        context.packageManager.getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                        )

                    // A null metaData bundle makes this indexing throw, which is caught and
                    // treated as no opt-out.
                    val o = ai.metaData["cb.limit.aid"]
                    // Only an Int equal to 1 opts out, so a String "1" or a Boolean true does not.
                    o is Int && o == 1
                } catch (e: Exception) {
                    false
                }
                if (!limitattr) {
                    val contentResolver = context.contentResolver
                    if (contentResolver != null) {
                        try {
                            val androidId =
                                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                            if (("9774d56d682e549c") != androidId) {
                                uid = androidId
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            // When tracking is limited, the stored UUID replaces even a usable ANDROID_ID.
            if (isTrackingLimited || uid == null) {
                val p = context.getSharedPreferences("cbPrefs", 0)

                if (p == null) {
                    uid = UUID.randomUUID().toString()
                } else {

                    uid = p.getString("cbUUID", null)
                    if (uid == null) {
                        uid = UUID.randomUUID().toString()

                        val ed = p.edit()
                        ed?.putString("cbUUID", uid)?.apply()
                    }
                }
            }
            // Every path above assigns uid, either from preferences or from a new UUID.
            return uid!!
        }
    }
}
