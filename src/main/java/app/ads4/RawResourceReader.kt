/*
 * Reads the bundled raw resource as UTF-8 text in one pass, closing both the stream and the
 * reader, and logs the error and returns null if opening or reading fails.
 */
package app.ads4

import android.content.res.Resources
import p4.ErrorLogger
import app.utils.AppUtils
import com.lanvetra.pranksounds.funnyjoke.R
import java.io.BufferedReader
import java.io.InputStreamReader

class RawResourceReader(
    @JvmField val resources: Resources,
) {
    fun readRawResource(): String? =
        try {
            resources.openRawResource(R.raw.raw_resource).use { inputStream ->
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                    AppUtils.readFully(reader)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("Raw resource file exception: ", ResourceLogTag.TAG, e)
            null
        }
}
