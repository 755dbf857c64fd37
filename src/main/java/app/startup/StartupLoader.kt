/*
 * Produces one startup value chosen by the integer mode given to the constructor, computed on
 * whatever thread runs the Callable. Most modes read a JSON string from PreferenceStore(8) under a
 * fixed key and decode it, with a new decoder built for each call, into a model object or a list
 * of them. They substitute an empty default when nothing usable comes back. Mode 2 instead
 * restores cached Facebook SDK state and returns null. No state is kept between calls, so modes
 * can run in any order.
 */
package app.startup

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import callback.RequestCallback
import config.PreferenceStore
import json.JsonDecoder
import json.TypeAdapterFactory
import json.TypeFactory
import jsontypes.AdapterDefaults
import ad.parser.DecoderBuilder
import safety.CrashGuard

import com.facebook.AccessToken
import com.facebook.D_2
import com.facebook.Profile
import com.facebook.appevents.g_2
import com.facebook.appevents.o_2
import com.facebook.internal.G_2
import com.facebook.n_2
import com.facebook.z_2
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.NativeConfig
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistent
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistentConfig
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import com.lanvetra.pranksounds.funnyjoke.data.model.StickerCategory
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb

import org.json.JSONException
import org.json.JSONObject

import java.util.concurrent.Callable

class StartupLoader(val mode: Int) : Callable<Any?> {

    /**
     * Any mode outside 0 to 9, for example 10 or -1, falls to the else branch and yields the timer
     * bomb list.
     */
    override fun call(): Any? = when (mode) {
        0 -> StartupDefaults.VALUE
        1 -> n_2.h.cacheDir
        2 -> {
            warmFacebookCaches()
            null
        }
        // An empty stored string already returns an empty list, so this fallback only covers a
        // decoder that returns null.
        3 -> decodeMemoryJsonList<BugInsect>("bug_insect_list") ?: emptyList<BugInsect>()
        4 -> decodeMemoryJsonList<CallModel>("call_model_list") ?: emptyList<CallModel>()
        // decodeMemoryJson returns null for an empty stored string, so this default covers both an
        // unset key and a null decode.
        5 -> decodeMemoryJson<NativeConfig>("native_full_config") ?: NativeConfig.empty()
        6 -> decodeMemoryJsonList<NotificationPersistent>("hc_notification_config")
            ?: ArrayList<NotificationPersistent>()
        7 -> decodeMemoryJson<NotificationPersistentConfig>("hair_clipper_notification")
            ?: NotificationPersistentConfig(emptyList())
        8 -> decodeMemoryJsonList<SoundCategory>("hc_prank_sounds")
            ?: ArrayList<SoundCategory>()
        // For three decoded categories the flags become true, false, false; an empty list stays
        // empty.
        9 -> (decodeMemoryJsonList<StickerCategory>("hc_bald_beard_face") ?: ArrayList<StickerCategory>())
            .also { categories ->
                // only the first category starts out selected
                categories.forEachIndexed { index, category ->
                    category.selected = index == 0
                }
            }
        else -> decodeMemoryJsonList<TimerBomb>("timer_bomb_list") ?: emptyList<TimerBomb>()
    }

    /**
     * Each stage below is independent: a failed or skipped stage does not stop the later ones.
     */
    private fun warmFacebookCaches() {
        // restore the cached access token
        val tokenManager = com.facebook.f_2.f.A()
        val tokenPreferences = tokenManager.b.c as SharedPreferences
        var token: AccessToken? = null
        // A key that is missing, null or not valid JSON leaves token null, and the handoff below
        // is skipped.
        if (tokenPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
            val cachedToken = tokenPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
            if (cachedToken != null) {
                token = try {
                    android.support.v4.media.session.b_2.l(JSONObject(cachedToken))
                } catch (e: JSONException) {
                    null
                }
            }
        }
        if (token != null) {
            tokenManager.c(token, false)
        }

        // restore the cached profile
        val profileManager = z_2.d.current()
        val cachedProfile = (profileManager.b.c as SharedPreferences)
            .getString("com.facebook.ProfileManager.CachedProfile", null)
        var profile: Profile? = null
        // Malformed profile JSON is swallowed to null, so no profile is handed on.
        if (cachedProfile != null) {
            profile = try {
                Profile(JSONObject(cachedProfile))
            } catch (e: JSONException) {
                null
            }
        }
        if (profile != null) {
            profileManager.a(profile, false)
        }
        // Entered only when no current profile is set; a null token from b_2.s() ends this stage.
        if (android.support.v4.media.session.b_2.y() && z_2.d.current().c == null) {
            val currentToken = android.support.v4.media.session.b_2.s()
            if (currentToken != null) {
                if (!android.support.v4.media.session.b_2.y()) {
                    z_2.d.current().a(null, true)
                } else {
                    G_2.p(RequestCallback(16), currentToken.g)
                }
            }
        }

        val context = n_2.a()
        val applicationId = n_2.d
        // Both the logger and its executor are created only when D_2.b() is true.
        if (D_2.b()) {
            val logger = com.facebook.appevents.l(context, applicationId)
            val executor = checkNotNull(com.facebook.appevents.l.b())
            executor.execute(com.applovin.impl.sdk.z_2(12, context, logger))
        }

        // This stage runs only if CrashGuard has not blocked D_2. A missing package is ignored,
        // and any other throwable is handed to CrashGuard.
        if (!CrashGuard.isBlocked(D_2::class.java)) {
            try {
                val appContext = n_2.a()
                val appInfo = appContext.packageManager.getApplicationInfo(
                    appContext.packageName,
                    PackageManager.GET_META_DATA
                )
                // A missing metadata bundle or absent flag counts as false, so nothing is logged.
                if (appInfo?.metaData != null &&
                    appInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)
                ) {
                    val logger = com.facebook.appevents.l(appContext, null)
                    val params = Bundle()
                    // The warning goes both into the bundle and into logcat. The bundle is sent as
                    // fb_auto_applink only when D_2.b() is true.
                    if (!G_2.x()) {
                        params.putString(
                            "SchemeWarning",
                            "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
                        )
                        Log.w(
                            "com.facebook.D",
                            "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
                        )
                    }
                    if (D_2.b()) {
                        logger.d(params, "fb_auto_applink")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // ignored
            } catch (e: Throwable) {
                CrashGuard.handle(D_2::class.java, e)
            }
        }

        val applicationContext = n_2.a().applicationContext
        val flushLogger = com.facebook.appevents.l(applicationContext, null)
        // The guard key here is the logger instance, not a class, unlike the app link stage above.
        if (!CrashGuard.isBlocked(flushLogger)) {
            try {
                g_2.c(o_2.EXPLICIT)
            } catch (e: Throwable) {
                CrashGuard.handle(flushLogger, e)
            }
        }
    }

    /**
     * Built fresh on every decode, so no adapter cache is shared between calls.
     */
    private fun newDecoder(): JsonDecoder {
        val builder = DecoderBuilder(1)
        builder.add(TypeAdapterFactory(6))
        return JsonDecoder(builder)
    }

    /**
     * An empty string short-circuits to null before any parsing, because the decoder is never
     * handed empty input.
     */
    private inline fun <reified T> decodeMemoryJson(key: String): T? {
        val value: String = PreferenceStore(8).getString(key)
        if (value.isEmpty()) {
            return null
        }
        return newDecoder().classAdapter(T::class.java).fromJson(value) as T?
    }

    // an empty stored value yields an empty list, a failed decode yields null
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> decodeMemoryJsonList(key: String): List<T>? {
        val value: String = PreferenceStore(8).getString(key)
        if (value.isEmpty()) {
            return emptyList()
        }
        // Builds the type List<T> so each element is decoded as T rather than as a generic map.
        val type = TypeFactory.parameterized(List::class.java, T::class.java)
        return newDecoder().typeAdapter(type, AdapterDefaults.QUALIFIERS, null).fromJson(value) as List<T>?
    }

}
