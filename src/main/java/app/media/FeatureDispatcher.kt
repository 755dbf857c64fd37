/*
 * Implements many unrelated callback interfaces in one class. The kind code fixed at construction
 * decides which branch each override takes. apply with kind 4 or 17 builds a second instance of
 * kind 19 to reuse its branch. accept, evaluate and release ignore kind. The companion's
 * decodeNewSamples does not depend on kind and turns encoded image bytes into a Bitmap rotated by
 * its EXIF orientation.
 */
package app.media

import G7.f_2
import H7.Q_2
import H7.w0_2
import H7.w_2
import L9.F_2
import L9.t1_2
import M0.g_2
import S6.C_2
import S7.e_2
import Y0.s_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.facebook.D_2
import com.facebook.internal.G_2
import com.facebook.internal.o_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import h1.m_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit
import l1.l
import l1.r_2
import l1.t_2
import l1.x_2
import m6.k
import o1.S_2
import o1.g0_2
import o1.y_2
import o6.q_2
import o6.u_2
import org.json.JSONArray
import org.json.JSONObject

class FeatureDispatcher(@JvmField val kind: Int) :
    o_2, m_2, e6.o_2, f_2<Any?, Any?>, e_2<Any?>, r_2<Any?>, x_2, w6.a_2, Y0.c_2<Any?> {

    companion object {
        /**
         * Only the first length bytes are decoded, and the same range is read again for EXIF. Both
         * a null decode and an IOException become k1.d_2 with code 1.
         */
        @JvmStatic
        @Throws(k1.d_2::class)
        fun decodeNewSamples(length: Int, encodedBitmapBytes: ByteArray): Bitmap {
            var bmp = BitmapFactory.decodeByteArray(encodedBitmapBytes, 0, length)
                ?: throw k1.d_2(
                    "Could not decode image data with BitmapFactory. (data.length = " + encodedBitmapBytes.size +
                        ", input length = " + length + ")",
                    1,
                )
            val exif: g_2 = try {
                ByteArrayInputStream(encodedBitmapBytes, 0, length).use { bais -> g_2(bais) }
            } catch (e: IOException) {
                throw k1.d_2(e, 1)
            }
            // Rotation in degrees taken from the EXIF orientation tag
            val orientation = when (exif.c(1, "Orientation")) {
                // Paired tag values share a rotation: 3 or 4 gives 180, 5 or 8 gives 270, and 6 or
                // 7 gives 90. Any other value gives 0.
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            // When the rotation is 0, the decoded bitmap is returned as is. For 90 or 270,
            // createBitmap with the rotation matrix yields swapped width and height, e.g. 400x300
            // becomes 300x400.
            if (orientation != 0) {
                val mat = Matrix()
                mat.postRotate(orientation.toFloat())
                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mat, false)
            }
            return bmp
        }
    }

    /**
     * Casts to S_2 for every kind, so any other argument throws ClassCastException.
     */
    override fun accept(obj: Any?) {
        (obj as S_2).b.release()
    }

    override fun apply(obj: Any?): Any? {
        return when (kind) {
            4 -> {
                val track = obj as i1.r_2
                // f() is called before the K field is read.
                track.f()
                val groups: g0_2 = track.K
                // This relies on kind 19's branch below, which reads field c from a V0.Q_2.
                val video = FeatureDispatcher(19)
                Q_2.q(w_2.y(groups.b, video))
            }
            14 -> {
                // The cast is the only work done; the argument is returned unchanged.
                val sender = obj as m6.o_2
                sender
            }
            17 -> {
                val holder = obj as y_2
                val groups: g0_2 = holder.getTrackGroups()
                val audio = FeatureDispatcher(19)
                Q_2.q(w_2.y(groups.b, audio))
            }
            19 -> {
                val locale = obj as V0.Q_2
                locale.c
            }
            27 -> {
                val language = obj as S1.a_2
                language.b
            }
            else -> {
                val language = obj as S1.a_2
                language.c
            }
        }
    }

    /**
     * For kind 11, names starting with "OMX.google" or "c2.android" score 1.
     * "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only while s_2.a is below 26 (at 25 it gives -1, at 26
     * it gives 0). Every other name scores 0. Other kinds score 1 only for the "OMX.google"
     * prefix.
     */
    override fun b(obj: Any?): Int {
        return when (kind) {
            11 -> {
                val codec = obj as l
                val name = codec.a
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    1
                } else if (s_2.a >= 26 || name != "OMX.MTK.AUDIO.DECODER.RAW") {
                    0
                } else {
                    -1
                }
            }
            else -> if ((obj as l).a.startsWith("OMX.google")) 1 else 0
        }
    }

    @Throws(t_2::class)
    override fun c(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<*> {
        return when (kind) {
            10 -> l1.y_2.e(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
            else -> {
                var decoders: List<*> = l1.y_2.e(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
                if ("video/avc" == mimeType) {
                    // Reverses a copy, so the list returned by l1.y_2.e is not modified; other
                    // mime types pass through in their given order.
                    val reversed = ArrayList(decoders)
                    Collections.reverse(reversed)
                    decoders = reversed
                }
                decoders
            }
        }
    }

    /**
     * Each kind returns a single-element array. Kinds without a case, such as 0, get p6.c_2.
     */
    override fun createExtractors(): Array<e6.l> {
        return when (kind) {
            3 -> arrayOf<e6.l>(h6.c_2())
            5 -> arrayOf<e6.l>(i6.b_2())
            15 -> arrayOf<e6.l>(k())
            16 -> arrayOf<e6.l>(n6.c_2())
            20 -> arrayOf<e6.l>(o6.a_2())
            21 -> arrayOf<e6.l>(o6.c_2())
            22 -> arrayOf<e6.l>(o6.d_2())
            23 -> arrayOf<e6.l>(q_2())
            24 -> arrayOf<e6.l>(u_2(C_2(0L), b2.f_2(w0_2.g)))
            else -> arrayOf<e6.l>(p6.c_2())
        }
    }

    override fun d(onAppForeground: Boolean) {
        when (kind) {
            0 -> {
                // Kind 0 acts only when onAppForeground is true, D_2.b() is true and G_2.z() is
                // false. A null directory yields an empty array, so nothing is reported.
                if (onAppForeground && D_2.b() && !G_2.z()) {
                    val directory: File? = r4.a_2.t()
                    val files: Array<File> = if (directory == null) {
                        arrayOf()
                    } else {
                        directory.listFiles(t1_2(10))
                    }
                    val instruments = ArrayList<k5.a_2>()
                    for (f in files) {
                        val sendable = k5.a_2()
                        val name = f.name
                        sendable.a = name
                        val json: JSONObject? = r4.a_2.y(name)
                        if (json != null) {
                            sendable.c = json.optLong("timestamp", 0L)
                            sendable.b = json.optString("error_message", null)
                        }
                        // An entry is kept only if both fields are non-null after the reads above.
                        // A file whose JSON could not be read or lacks "error_message" is skipped.
                        if (sendable.b != null && sendable.c != null) {
                            instruments.add(sendable)
                        }
                    }
                    bb.o_2.G(instruments, k5.b_2(0))
                    val errorReports = JSONArray()
                    val limit = 1000
                    var i = 0
                    // Caps the JSON array at 1000 entries; with 1500 kept entries, indices 0
                    // through 999 are written. The full list is still handed to com.facebook.c_2.
                    while (i < instruments.size && i < limit) {
                        errorReports.put(instruments[i])
                        i++
                    }
                    r4.a_2.A("error_reports", errorReports, com.facebook.c_2(instruments, 2))
                }
            }
            else -> {
                if (onAppForeground) {
                    // Locking the h5.c_2 class serializes concurrent foreground calls.
                    // getAndSet(true) lets only the first successful pass run the body; later
                    // calls see true and do nothing.
                    synchronized(h5.c_2::class.java) {
                        if (!j5.a_2.b(h5.c_2::class.java)) {
                            try {
                                if (!h5.c_2.a.getAndSet(true)) {
                                    if (D_2.b()) {
                                        h5.c_2.a()
                                    }
                                    if (!j5.a_2.b(h5.a_2::class.java)) {
                                        try {
                                            // Starts h5.a_2.d immediately and repeats it every 500
                                            // ms. A failure here is reported against h5.a_2
                                            // instead of aborting the outer block.
                                            h5.a_2.b.scheduleAtFixedRate(h5.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                        } catch (e: Throwable) {
                                            j5.a_2.a(h5.a_2::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any Throwable in the outer block is passed to j5.a_2.a with the
                                // h5.c_2 class rather than propagating.
                                j5.a_2.a(h5.c_2::class.java, e)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun e(container: F_2): Any? {
        return when (kind) {
            // Kinds 6, 7 and 8 map to TransportRegistrar c, b and a respectively; all others use
            // FirebaseInstallationsRegistrar.a.
            6 -> TransportRegistrar.c(container)
            7 -> TransportRegistrar.b(container)
            8 -> TransportRegistrar.a(container)
            else -> FirebaseInstallationsRegistrar.a(container)
        }
    }

    // Accepts the "COMM" and "MLLT" frame ids
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // With majorVersion 2, the fourth id is not checked, so only the first three must match.
        // Other versions require all four.
        if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
            return true
        }
        return id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    /**
     * Does nothing for every kind.
     */
    override fun release() {
    }
}
