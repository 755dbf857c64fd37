/*
 * Gathers static helpers in a companion object, several of which share the "instrument" folder
 * under the app cache directory. getCacheDirectory creates that folder on demand, and the read,
 * write and delete cache helpers resolve file names against it. buildHeaders trims each name and
 * value pair and checks it with the two header checkers before building v_2. parseConfig and
 * configToJson convert between JSON and ConfigBundle. The privacy helpers go through the
 * ApplicationHolder singleton and act only once it is attached; the class itself leaves one
 * transform hook abstract.
 */
package app.utils

import app.consent.CoppaSetting
import app.consent.PrivacyStandard as DataUseConsent
import D.ConfigEncoder
import Fc.c_2
import G.ListConverter
import Yc.v_2
import Zc.b_2
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import app.ads4.ApplicationHolder
import app.ads4.ErrorCode
import app.ads4.ErrorInfo
import app.ads4.Logger2
import app.ads4.Orientation
import app.shared.ConfigBundle
import com.facebook.internal.G_2
import com.facebook.n_2
import com.facebook.r_2
import ub.ConfigParser
import ui.ApiRequest
import ads.config.ConfigJsonWriter
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import p0.i_2
import t0.h0_2
import z7.TransformMatrix
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

abstract class AppUtils {
    companion object {
        /** HandlerCompat.createAsync: a Handler on looper whose messages skip vsync barriers. */
        @JvmStatic
        fun createAsync(looper: android.os.Looper): android.os.Handler = androidx.core.os.HandlerCompat.createAsync(looper)

        /**
         * Sends the reports as one POST to the path made by putting n_2.b() before "/instruments".
         * The body holds the reports string under key, plus every entry of G_2.n() when that is
         * non-null. An empty array sends nothing, and a JSONException while building the body
         * drops the request without notice.
         */
        @JvmStatic
        fun postInstruments(key: String, reports: JSONArray, callback: r_2) {
            if (reports.length() == 0) {
                return
            }
            val params = JSONObject()
            try {
                params.put(key, reports.toString())
                // Common entries are copied after the reports, so a common key equal to key
                // overwrites the reports value.
                val commonParams = G_2.n()
                if (commonParams != null) {
                    val keys = commonParams.keys()
                    while (keys.hasNext()) {
                        val next = keys.next()
                        params.put(next, commonParams[next])
                    }
                }
            } catch (e: JSONException) {
                return
            }
            ApiRequest.newPostRequest(null, String.format("%s/instruments", *arrayOf<Any?>(n_2.b())), params, callback).d()
        }


        /**
         * toIndex may equal size and fromIndex may equal toIndex, so (4, 4, 4) passes. The bounds
         * test runs first: (5, 3, 2) throws IndexOutOfBoundsException even though fromIndex >
         * toIndex, while (3, 2, 4) throws IllegalArgumentException.
         */
        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            } else if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            } else {
                return
            }
        }

        /**
         * Widens an IntArray element by element into a new LongArray, so [1, -2] becomes [1L,
         * -2L]. A LongArray is returned as the same instance, and null or any other Serializable
         * yields null.
         */
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val intArray = serializable
                val longArray = LongArray(intArray.size)
                for (i in intArray.indices) {
                    longArray[i] = intArray[i].toLong()
                }
                return longArray
            } else if (serializable is LongArray) {
                return serializable
            } else {
                return null
            }
        }

        /**
         * Delegates to targetUnit.b.convert with the value and sourceUnit.b; convertDurationLong
         * below makes the identical call.
         */
        @JvmStatic
        fun convertDurationValue(value: Long, sourceUnit: c_2, targetUnit: c_2): Long {
            return targetUnit.b.convert(value, sourceUnit.b)
        }

        /**
         * Below API 28 it reflectively calls the Handler(Looper, Callback, boolean) constructor
         * with a null callback and true; API 28 and up delegates to i_2.a.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return i_2.a(looper)
            }
            return try {
                Handler::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType!!))
                    .newInstance(*arrayOf<Any?>(looper, null, true)) as Handler
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Returns null when the cache directory is unavailable. Any exception while opening,
         * reading or parsing deletes the file and returns null, so a corrupt entry does not keep
         * failing on later reads.
         */
        @JvmStatic
        fun readCacheFile(name: String): JSONObject? {
            return getCacheDirectory()?.let { dir ->
                try {
                    JSONObject(G_2.J(FileInputStream(File(dir, name))))
                } catch (exception: Exception) {
                    deleteCacheFile(name)
                    null
                }
            }
        }

        /**
         * The directory is resolved, and created if needed, before the null checks. A null name or
         * configStr therefore still creates it but writes nothing. FileOutputStream replaces any
         * earlier content of the file.
         */
        @JvmStatic
        fun writeCacheFile(name: String?, configStr: String?) {
            getCacheDirectory()?.let { dir ->
                if (name == null || configStr == null) return
                try {
                    FileOutputStream(File(dir, name)).use {
                        it.write(configStr.toByteArray(Charsets.UTF_8))
                    }

                } catch (exception: Exception) {
                    // Silently ignore errors during cache file writing
                }
            }
        }

        /**
         * Resolves the "instrument" folder inside n_2.a().cacheDir and creates it with mkdirs when
         * absent. Null means it neither existed nor could be created, and the three cache helpers
         * then do nothing.
         */
        @JvmStatic
        fun getCacheDirectory(): File? {
            val cacheDir = n_2.a().cacheDir
            val file = File(cacheDir, "instrument")
            if (file.exists() || file.mkdirs()) {
                return file
            } else {
                return null
            }
        }

        /**
         * Scans the thread's frames from the top and returns true at the first frame whose class
         * is under com.facebook. Frames in the codeless and suggestedevents packages count only
         * when the method name does not start with onClick, onItemClick or onTouch. A stack whose
         * only com.facebook frames are such handlers returns false.
         */
        @JvmStatic
        fun hasFacebookCallerInStack(thread: Thread): Boolean {
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                for (value in stackTrace) {
                    if (value.className.startsWith("com.facebook")) {
                        if (value.className.startsWith("com.facebook.appevents.codeless") || value.className.startsWith(
                                "com.facebook.appevents.suggestedevents"
                            )
                        ) {
                            // Click and touch handlers of these packages are skipped
                            if (!value.methodName.startsWith("onClick") && !value.methodName.startsWith(
                                    "onItemClick"
                                ) && !value.methodName.startsWith("onTouch")
                            ) {
                                return true
                            }
                        } else {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Deletes name inside the cache folder. A null name or a missing folder is a no-op, and
         * the result of delete is ignored.
         */
        @JvmStatic
        fun deleteCacheFile(name: String?) {
            getCacheDirectory()?.let { dir ->
                name?.let {
                    File(dir, name).delete()
                }
            }
        }

        /**
         * When one source unit converts to a positive count of target units, d is multiplied by
         * that count. Otherwise d is divided by the number of source units in one target unit.
         * With a factor of 1000, 1.5 gives 1500.0 in the first case, and 1500.0 gives 1.5 in the
         * second.
         */
        @JvmStatic
        fun convertDurationDouble(
            d: Double,
            sourceUnit: c_2,
            targetUnit: c_2
        ): Double {
            val convert = targetUnit.b.convert(1, sourceUnit.b)
            return if (convert > 0) {
                d * convert.toDouble()
            } else {
                d / sourceUnit.b.convert(1, targetUnit.b).toDouble()
            }
        }

        @JvmStatic
        fun convertDurationLong(value: Long, sourceUnit: c_2, targetUnit: c_2): Long {
            return targetUnit.b.convert(value, sourceUnit.b)
        }

        /**
         * Writes each non-null ConfigBundle section under "configs", "units", "placements" or
         * "ad_item". A failure inside units or placements loses only that section: its try yields
         * null, and org.json's put with a null value removes the key. A failure in configs or
         * ad_item reaches the outer catch, and the whole result becomes null.
         */
        @JvmStatic
        fun configToJson(config: ConfigBundle?): JSONObject? {
            if (config == null) return null
            try {
                val json = JSONObject()

                // 1. Configs
                if (config.configs != null) {
                    json.put("configs", ConfigJsonWriter.write(config.configs))
                }

                // 2. Units
                if (config.units != null) {
                    json.put("units", try {
                        JSONObject().apply {
                            // Entries with a null list, or whose list ListConverter.toArray turns
                            // into null, are left out of "units".
                            config.units!!.forEach { (k, v) ->
                                if (v != null) {
                                    ListConverter.toArray(v)?.let { put(k, it) }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    })
                }

                // 3. Placements
                if (config.placements != null) {
                    json.put("placements", try {
                        JSONObject().apply {
                            config.placements!!.forEach { (k, v) ->
                                put(k, ConfigEncoder.encode(v))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    })
                }

                // 4. Ad item
                if (config.adItems != null) {
                    json.put("ad_item", ConfigParser.parseAdItem(config.adItems!!))
                }

                return json
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }


        /**
         * Null or blank input yields null, and so does malformed JSON. Only JSONException is
         * caught, so other exceptions from ConfigParser.parse reach the caller.
         */
        @JvmStatic
        fun parseConfig(res: String?): ConfigBundle? {
            return try {
                if (res.isNullOrBlank()) null else ConfigParser.parse(JSONObject(res))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }


        /**
         * Returns true when the activity, its window, decor view or background is absent. With all
         * of them present, it is true only on API 26 for an app targeting above 26 whose
         * background is not fully opaque. API 26, target 28 and alpha 128 give true; API 27 or
         * alpha 255 give false.
         */
        @JvmStatic
        fun isWindowBackgroundMissing(activity: Activity?): Boolean {
            return activity?.let { activity ->
                activity.window?.let { window ->
                    window.decorView?.let { decorView ->
                        decorView.background?.let { background ->
                            Build.VERSION.SDK_INT == 26 && activity.applicationInfo.targetSdkVersion > 26 && background.alpha != 0xFF
                        }
                    }
                }
            } ?: true
        }

        /**
         * On API 30 and up the choice goes to h0_2.a. Below that, enabled clears the 1792 bits of
         * the decor view's systemUiVisibility and disabled sets them, and every other flag keeps
         * its value.
         */
        @JvmStatic
        fun setStatusBarLightMode(window: Window, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                h0_2.a(window, enabled)
            } else {
                window.decorView.apply {
                    systemUiVisibility = if (enabled) {
                        systemUiVisibility and 1792.inv() // 移除
                    } else {
                        systemUiVisibility or 1792 // 添加
                    }
                }
            }
        }

        /**
         * Attaches ApplicationHolder to context if needed. Returns without effect if it still
         * isn't attached or no dataUseConsentUseCase exists.
         */
        @JvmStatic
        fun addPrivacyStandard(context: Context, consent: CoppaSetting) {
            val componentsProvider = ApplicationHolder

            if (!componentsProvider.isAttached) {
                componentsProvider.attach(context)
            }

            if (componentsProvider.isAttached) {
                val active = componentsProvider.appState.getNetworkRepository().value.config.value.dataUseConsentUseCase
                active?.let {
                    val name = consent.privacyStandard
                    // A non-empty name replaces any earlier entry with the same name. The whole
                    // map is then written back as one JSON array of privacyStandard and consent
                    // pairs under "privacy_standards". Without preferences, only the in-memory map
                    // changes.
                    if (name != null && name.isNotEmpty()) {
                        val storage = it.privacyStorage
                        Logger2.info("Chartboost", "Added privacy standard: " + consent.privacyStandard + " with consent: " + consent.getConsent())
                        val standards = storage.standards as HashMap<String, Any>
                        standards[name] = consent
                        val preferences = storage.preferences as SharedPreferences?
                        if (preferences != null) {
                            val array = JSONArray()
                            for (value in standards.values) {
                                // Each stored value is cast to PrivacyStandard, imported here as
                                // DataUseConsent, when the list is rebuilt.
                                val standard = value as DataUseConsent
                                val json = JSONObject()
                                try {
                                    json.put("privacyStandard", standard.privacyStandard)
                                    json.put("consent", standard.getConsent())
                                } catch (e: JSONException) {
                                    // A JSONException still appends the partly filled object, so
                                    // the array keeps one element per stored standard.
                                    e.printStackTrace()
                                }
                                array.put(json)
                            }
                            preferences.edit().putString("privacy_standards", array.toString()).apply()
                        }
                    } else {
                        // A null or empty name stores nothing: it reports a PERSISTENCE_ERROR,
                        // ignores any exception from that report and logs the failure.
                        try {
                            it.reportError(
                                ErrorInfo(
                                    ErrorCode.PERSISTENCE_ERROR,
                                    "", "", ""
                                )
                            )
                        } catch (e: Exception) {
                        }
                        Logger2.error("PutDataUseConsentUseCase", "addDataUseConsent failed")
                    }
                }
            }
        }

        /**
         * Must run in the producer's own coroutine; the check compares the context's Job with
         * scope by identity. It suspends until the channel closes and then runs block. If the wait
         * ends by an exception, such as cancellation, block still runs once before the exception
         * is rethrown.
         */
        @JvmStatic
        suspend fun awaitClose2(
            scope: ProducerScope<*>,
            block: () -> Unit
        ) {
            val context = coroutineContext
            // Compare the context elements
            if (context[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose {
                        continuation.resume(Unit)
                    }
                }
            } catch (th: Throwable) {
                block.invoke()
                throw th
            }
            block.invoke()
        }

        /**
         * isNull is true both for a missing key and for JSON null, so both give null. Any other
         * value comes back as text through optString, so a number 5 yields "5".
         */
        @JvmStatic
        fun optStringOrNull(json: JSONObject, key: String): String? {
            return if (json.isNull(key)) null else json.optString(key)
        }

        /**
         * Walks dir depth first and returns only regular files, skipping any file named ".nomedia"
         * at every level. A path that isn't a directory or can't be listed gives an empty list.
         */
        @JvmStatic
        fun collectFiles(dir: File): ArrayList<File> {
            val list = ArrayList<File>()
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile && file.name != ".nomedia") {
                        list.add(file)
                    } else if (file.isDirectory) {
                        list.addAll(collectFiles(file))
                    }
                }
            }
            return list
        }

        /**
         * Combines rotation 0 to 3 with whether the measured display shape is portrait; a square
         * display uses the configuration orientation and treats any value other than 2 as
         * portrait. A 1920x1080 display at rotation 1 measures landscape, the flip makes it
         * naturally portrait, and the result is LANDSCAPE_LEFT. A 1080x1920 display at rotation 0
         * returns PORTRAIT.
         */
        @JvmStatic
        fun getOrientation(context: Context?): Orientation {
            val fallback = Orientation.PORTRAIT
            if (context == null) {
                return fallback
            }
            // A missing window service or default display falls back to PORTRAIT, as a null
            // context does.
            val windowManager = context.getSystemService("window") as WindowManager? ?: return fallback
            val display = windowManager.defaultDisplay ?: return fallback
            val rotation = display.rotation
            var naturalPortrait = if (display.width == display.height) {
                context.resources.configuration.orientation != 2
            } else {
                display.width < display.height
            }
            // A 90 or 270 degree rotation swaps the measured width and height
            if (rotation != 0 && rotation != 2) {
                naturalPortrait = !naturalPortrait
            }
            return if (naturalPortrait) {
                when (rotation) {
                    1 -> Orientation.LANDSCAPE_LEFT
                    2 -> Orientation.PORTRAIT_REVERSE
                    3 -> Orientation.LANDSCAPE_RIGHT
                    else -> fallback
                }
            } else {
                when (rotation) {
                    1 -> Orientation.PORTRAIT_LEFT
                    2 -> Orientation.LANDSCAPE_REVERSE
                    3 -> Orientation.PORTRAIT_RIGHT
                    else -> Orientation.LANDSCAPE
                }
            }
        }

        /**
         * True only for content URIs whose authority is exactly "media"; null gives false.
         */
        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Returns the settings' privacyFlagEnabled only when ApplicationHolder is attached and
         * both sessionId and adUnitId are non-null. Otherwise, or if reading the repository
         * throws, the answer is false.
         */
        @JvmStatic
        fun isPrivacyFlagEnabled(): Boolean {
            val holder = ApplicationHolder
            if (holder.isAttached) {
                val state = holder.appState
                val session = state.sessionId
                val adUnitState = state.adUnitId
                if (session != null) {
                    if (adUnitState != null) {
                        try {
                            val repo = state.getRepositoryLazy().value
                            val component = repo.settings.value
                            return component.privacyFlagEnabled
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            return false
        }

        /**
         * The %02x format renders a negative byte as its unsigned value, so [0x0A, -1] becomes
         * "0aff". The output is always twice the input length.
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (byte in bytes) {
                sb.append(String.format("%02x", byte)) // 确保两位小写十六进制
            }
            return sb.toString()
        }

        /**
         * Copies characters into a StringWriter in DEFAULT_BUFFER_SIZE chunks until read returns
         * -1. The reader is left open for the caller to close.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            // Loop until EOF is reached
            var n: Int = reader.read(buffer)
            while (n >= 0) {
                writer.write(buffer, 0, n)
                n = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * Null is a no-op, and checked exceptions from close are swallowed, but a RuntimeException
         * still propagates.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * Accepts tab and the characters 0x20 through 0x7E. Any other character throws with its
         * code, index and the header name, and the value is added to the message unless
         * b_2.p(name) is true. "a\nb" fails at index 1.
         */
        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            var i = 0
            while (i < value.length) {
                val c = value[i]
                if (c != '\t' && ((' ' > c || c >= 127.toChar()))) {
                    val s: String = if (b_2.p(name))
                        ""
                    else
                        ": $value"
                    throw IllegalArgumentException(
                        b_2.h(
                            "Unexpected char %#04x at %d in %s value",
                            c.code, i, name
                        ) + s
                    )
                }
                ++i
            }
        }

        /**
         * A name must be non-empty and use only 0x21 through 0x7E, so a space, tab or non-ASCII
         * letter throws with its code and index. "X Y" fails at index 1.
         */
        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            } else {
                for (i in name.indices) {
                    val c = name[i]
                    if ('!' > c || c >= 127.toChar()) {
                        throw IllegalArgumentException(
                            b_2.h(
                                "Unexpected char %#04x at %d in header name: %s",
                                c.code,
                                i, name
                            )
                        )
                    }
                }
                return
            }
        }

        /**
         * Names and values alternate, so an odd count throws before anything else. The array is
         * cloned, so the caller's strings stay untrimmed. A null element throws, each element is
         * trimmed, and every pair is checked before v_2 is built: ("Accept", " text/html ")
         * becomes ["Accept", "text/html"].
         */
        @JvmStatic
        fun buildHeaders(vararg namesAndValues: String): v_2 {
            if (namesAndValues.size % 2 == 0) {
                val copyOf = namesAndValues.clone() as Array<String?>
                for (i in copyOf.indices) {
                    val header = copyOf[i] ?: throw IllegalArgumentException("Headers cannot be null")
                    copyOf[i] = header.trim()
                }
                val headers = copyOf as Array<String>
                for (i2 in headers.indices step 2) {
                    checkHeaderName(headers[i2])
                    checkHeaderValue(headers[i2 + 1], headers[i2])
                }
                return v_2(headers)
            }
            throw IllegalArgumentException("Expected alternating header names and values")
        }

        /**
         * Locale.US makes alpha print with a dot and three decimals. 0x80FF0000 gives
         * "rgba(255,0,0,0.502)" because 128 / 255 is about 0.502.
         */
        @JvmStatic
        fun colorToRgba(color: Int): String {
            return String.format(
                Locale.US, "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }

    }

    /**
     * Subclasses implement this with a matrix and a point; nothing in the companion calls it.
     */
    abstract fun applyTransform(matrix: TransformMatrix, x: Float, y: Float)
}
