/*
 * Runs one of 30 branches, chosen by taskId (0 through 28, plus a default for every other id), and
 * casts target and argument to whatever types that branch needs. The branches cover media period
 * setup once a seek map arrives, camera surface and stream-state bookkeeping, onboarding ad
 * layout, JSON error and metric reports sent as Base64, a device root check, and provider and
 * lazy-set completion. No branch checks its casts, so passing a pair of the wrong types fails with
 * ClassCastException. Branch 16 posts a new instance with id 17 through L9.r_2.d, so those two run
 * as a fetch step followed by a handling step.
 */
package app.ads.task

import C6.T_2
import D.K_2
import D.P_2
import D.e0_2
import F.D_2
import F.J_2
import F.M_2
import F.N_2
import K2.y_2
import L9.B3
import L9.C_2
import L9.F1_2
import L9.J3_2
import L9.K3
import L9.W0_2
import L9.X_2
import L9.d1_2
import L9.s1_2
import L9.s2_2
import L9.y1_2
import L9.y2_2
import a8.v0_2
import ads.Advertisement
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.Surface
import android.view.View
import android.widget.ProgressBar
import androidx.camera.view.PreviewView
import binding.OnboardingAdBinding
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import e6.w_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicReference
import onboarding.OnboardingAdScreen
import org.json.JSONArray
import org.json.JSONObject
import app.ads4.f0_2

/**
 * Runs one of several small tasks, chosen by [taskId], on [target] with [argument].
 */
class DispatchRunnable(
    val taskId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Hands a value to a provider that has not had one yet. It first checks that provider.b is
     * still the shared S7.q_2.d marker, and a second call finds b changed and throws
     * IllegalStateException. Under the provider's lock it then takes a, nulls it and stores the
     * value in b.
     */
    @Suppress("UNCHECKED_CAST")
    private fun completeProvide() {
        val provider = target as S7.q_2<Any?>
        val value = argument as q8.b_2<Any?>
        if (provider.b !== S7.q_2.d) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(provider) {
            val pending = provider.a
            provider.a = null
            provider.b = value
            pending
        }
        // The handler taken from a is called after the synchronized block ends, so the provider's
        // lock is not held while d runs.
        handler.d(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            0 -> {
                // Reads the m list through target's b field and passes it, together with argument,
                // to the static p_2.a.
                val items = (target as o_2).b.m
                p_2.a(argument as p_2, items)
            }

            1 -> {
                val values = argument as HashMap<*, *>
                Aa.b_2.a(target as Aa.b_2, values)
            }

            2 -> {
                val period = target as T_2
                val icyHeaders: IcyHeaders? = period.t
                val seekMap = argument as w_2
                // When period.t is null the seek map itself becomes A; otherwise A is a new e6.q_2
                // built from -9223372036854775807, while B still takes the original seek map's
                // duration.
                period.A = if (icyHeaders == null) seekMap else e6.q_2(-9223372036854775807L)
                period.B = seekMap.getDurationUs()
                // The length counts as unknown only when H is false and the seek map's duration
                // equals -9223372036854775807; D is then 7, and 1 in every other case.
                val lengthUnknown = !period.H && seekMap.getDurationUs() == -9223372036854775807L
                period.C = lengthUnknown
                period.D = if (lengthUnknown) 7 else 1
                val durationUs = period.B
                val seekable = seekMap.isSeekable()
                val isLengthUnknown = period.C
                // i.s gets the duration, seekability and unknown-length flag before j runs, and j
                // runs only while x is false.
                period.i.s(durationUs, seekable, isLengthUnknown)
                if (!period.x) {
                    period.j()
                }
            }

            3 -> {
                Ca.d_2.c(target as Ca.d_2, argument as String?)
            }

            4 -> {
                // Branches 4 and 5 make the same J_2.l call with observers of two different types.
                val observer = target as f4.o_2
                (argument as J_2).l(observer)
            }

            5 -> {
                val observer = target as K_2
                (argument as J_2).l(observer)
            }

            6 -> {
                (target as P_2).n(argument as e0_2)
            }

            7 -> {
                val surface = target as D_2
                val stackTrace = argument as String?
                try {
                    surface.e.get()
                    surface.e(D_2.l.decrementAndGet(), D_2.k.get(), "Surface terminated")
                } catch (e: Exception) {
                    hd.d_2.f(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace
                    )
                    // The message is formatted under surface.a, so c and b are read together under
                    // that lock before the throw.
                    synchronized(surface.a) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, surface.c, surface.b
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }

            8 -> {
                ((target as S2.t_2).c as androidx.lifecycle.K_2<*>).i(argument as M_2)
            }

            9 -> {
                val observer = target as M_2
                // Events that arrive while the observer's a flag is false are dropped.
                if (observer.a.get()) {
                    val event = argument as N_2
                    val streamStateObserver = observer.b
                    val cameraState = event.a as F.s_2
                    val idle = R.j_2.IDLE
                    // All states except CLOSING, CLOSED, RELEASING and RELEASED come here, but a
                    // chain starts only for OPENING, OPEN or PENDING_OPEN, and only while e is
                    // false.
                    if (cameraState != F.s_2.CLOSING && cameraState != F.s_2.CLOSED &&
                        cameraState != F.s_2.RELEASING && cameraState != F.s_2.RELEASED
                    ) {
                        if ((cameraState == F.s_2.OPENING || cameraState == F.s_2.OPEN || cameraState == F.s_2.PENDING_OPEN) &&
                            !streamStateObserver.e
                        ) {
                            // Sets IDLE, then chains a first future built from A2.i_2 with the
                            // camera info and an empty callbacks list, followed by two R.b_2 steps
                            // that each run on v0_2.B(), the second wrapped in j3.b_2.
                            streamStateObserver.j(idle)
                            val callbacks = ArrayList<Any?>()
                            val cameraInfo = streamStateObserver.c as w.t_2
                            val firstFrame = I.d_2.a(
                                com.bumptech.glide.d_2.T(A2.i_2(5, streamStateObserver, cameraInfo, callbacks))
                            )
                            val streamingTransform = R.b_2(streamStateObserver)
                            val streamingExecutor = v0_2.B()
                            val streaming = I.f_2.f(firstFrame, streamingTransform, streamingExecutor)
                            val readyTransform = R.b_2(streamStateObserver)
                            val readyExecutor = v0_2.B()
                            val future = I.f_2.f(streaming, j3.b_2(readyTransform), readyExecutor)
                            // The chained future is kept in d so the closing branch can cancel it,
                            // and B5.c_2 shares the same callbacks list and camera info and is
                            // attached through I.e_2 as the future's listener.
                            streamStateObserver.d = future
                            val cleanup = B5.c_2(22, streamStateObserver, callbacks, cameraInfo)
                            val listenerExecutor = v0_2.B()
                            future.addListener(I.e_2(0, future, cleanup), listenerExecutor)
                            // With e set to true, later OPEN-type events start no second chain
                            // until a closing event clears e.
                            streamStateObserver.e = true
                        }
                    } else {
                        // Every closing or released event sets IDLE; if a chain was started, the
                        // stored future is cancelled without interruption and d is cleared.
                        streamStateObserver.j(idle)
                        if (streamStateObserver.e) {
                            streamStateObserver.e = false
                            val pending = streamStateObserver.d as I.d_2<*>?
                            if (pending != null) {
                                pending.cancel(false)
                                streamStateObserver.d = null
                            }
                        }
                    }
                }
            }

            10 -> {
                val screen = target as OnboardingAdScreen
                val advertisement = argument as Advertisement
                // Nothing happens when the screen's binding is null.
                val binding = screen.binding as OnboardingAdBinding?
                if (binding != null) {
                    val fullAdEnabled = advertisement.isAdEnabled("native_onboard_full")
                    val fallbackLayout = binding.fallbackLayout
                    val nativeAdView = binding.nativeAdView
                    // If neither native_onboard_full nor native_backup is enabled, the native view
                    // is shown and the fallback hidden; if either is enabled, the native view is
                    // hidden, the fallback shown, and showNativeAd is called with
                    // native_onboard_full and the native view.
                    if (!fullAdEnabled && !advertisement.isAdEnabled("native_backup")) {
                        com.facebook.applinks.b_2.show(nativeAdView)
                        com.facebook.applinks.b_2.hide(fallbackLayout.root)
                    } else {
                        com.facebook.applinks.b_2.hide(nativeAdView)
                        com.facebook.applinks.b_2.show(fallbackLayout.root)
                        advertisement.showNativeAd(screen, screen.adHost, "native_onboard_full", nativeAdView)
                    }
                }
            }

            11 -> {
                val worker = target as y_2
                val future = argument as K7.d_2<*>
                // The future is cancelled with interruption only when worker.s.b is a U2.a_2.
                if (worker.s.b is U2.a_2) {
                    future.cancel(true)
                }
            }

            // Passes the token to K on limiter.d with the constant 3.
            12 -> {
                val limiter = target as f0_2
                val token = argument as K2.m_2
                (limiter.d as S2.e_2).K(token, 3)
            }

            13 -> {
                val report = target as L9.k
                // Fixed SDK and OS fields and name are always written; message, url, bannerId and
                // data are added only when non-null, and slot only when above zero, so a slot of 0
                // or below is left out.
                val json = JSONObject()
                try {
                    json.put("sdk", "myTarget")
                    json.put("sdkver", "5.22.1")
                    json.put("os", "Android")
                    json.put("osver", Build.VERSION.RELEASE)
                    json.put("type", "error")
                    json.put("name", report.b as String?)
                    val message = report.c as String?
                    if (message != null) {
                        json.put("message", message)
                    }
                    val slot = report.a
                    if (slot > 0) {
                        json.put("slot", slot)
                    }
                    val url = report.d as String?
                    if (url != null) {
                        json.put("url", url)
                    }
                    val bannerId = report.e as String?
                    if (bannerId != null) {
                        json.put("bannerId", bannerId)
                    }
                    val data = report.f as String?
                    if (data != null) {
                        json.put("data", data)
                    }
                } catch (e: Throwable) {
                    // the report is sent with whatever fields were added
                }
                // The JSON text is logged, encoded as UTF-8 bytes, turned into Base64 with flag 0,
                // which is Android's default and inserts line breaks, and posted with argument
                // used as the Context.
                val body = json.toString()
                v0_2.m(null, "send message to log:\n $body")
                val encoded = Base64.encodeToString(body.toByteArray(StandardCharsets.UTF_8), 0)
                L9.b_2(0).O(argument as Context, "https://ad.mail.ru/sdk/log/", encoded, null)
            }

            14 -> {
                (target as X_2).j0(argument as Context)
            }

            15 -> {
                val collector = target as W0_2
                val params = argument as MutableMap<Any?, Any?>
                // Root check: build tags, known su binaries, "which su" output, then Magisk mounts.
                val tags = Build.TAGS
                // Each later check runs only while nothing has been found: a test-keys build tag
                // first, then any listed su path that exists, then any which command that prints
                // output, then the mounts scan.
                var rooted = tags != null && tags.contains("test-keys")
                if (!rooted) {
                    val suPaths = arrayOf(
                        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
                    )
                    for (path in suPaths) {
                        if (File(path).exists()) {
                            rooted = true
                            break
                        }
                    }
                }
                if (!rooted) {
                    val runtime = Runtime.getRuntime()
                    val commands = arrayOf("/system/xbin/which su", "/system/bin/which su", "which su")
                    for (command in commands) {
                        var process: Process? = null
                        var reader: BufferedReader? = null
                        try {
                            // Any non-empty output from a which command counts as found; if exec
                            // or reading throws, rooted stays as it was and the next command is
                            // tried.
                            process = runtime.exec(command)
                            reader = BufferedReader(InputStreamReader(process.inputStream))
                            val output = StringBuilder()
                            while (true) {
                                val line = reader.readLine() ?: break
                                output.append(line)
                            }
                            process.destroy()
                            if (!TextUtils.isEmpty(output.toString())) {
                                rooted = true
                            }
                        } catch (e: Throwable) {
                            // a failing command counts as "not found"
                        } finally {
                            try {
                                reader?.close()
                            } catch (e: Throwable) {
                            }
                            try {
                                process?.destroy()
                            } catch (e: Throwable) {
                            }
                        }
                        if (rooted) {
                            break
                        }
                    }
                }
                if (!rooted) {
                    // Builds the mounts path by passing this process's pid, /proc/ and /mounts to
                    // w.n_2.e.
                    val mountsPath = w.n_2.e(android.os.Process.myPid(), "/proc/", "/mounts")
                    var reader: BufferedReader? = null
                    try {
                        reader = BufferedReader(InputStreamReader(FileInputStream(mountsPath)))
                        val markers = arrayOf(
                            "/sbin/.magisk/", "/sbin/.core/mirror", "/sbin/.core/img",
                            "/sbin/.core/db-0/magisk.db"
                        )
                        while (true) {
                            val line = reader.readLine() ?: break
                            // The break leaves only the marker loop, so reading continues after a
                            // match, but rooted stays true.
                            for (marker in markers) {
                                if (line.contains(marker)) {
                                    rooted = true
                                    break
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // unreadable mounts leave the result unchanged
                    } finally {
                        try {
                            reader?.close()
                        } catch (e: Throwable) {
                        }
                    }
                }
                // The flag is written as "1" or "0" under the collector's lock.
                synchronized(collector) {
                    params.put("rooted", if (rooted) "1" else "0")
                }
            }

            16 -> {
                val loader = target as s1_2
                // Fetches loader.c with a new C_2 request on the current thread, then posts branch
                // 17 with the response only if a callback is still set in loader.d.
                val request = C_2()
                val url = loader.c as String?
                val response = request.O(argument as Context, url, null, null).c as String?
                if ((loader.d as A2.i_2?) != null) {
                    L9.r_2.d(DispatchRunnable(17, loader, response))
                }
            }

            17 -> {
                val loader = target as s1_2
                val callback = loader.d as A2.i_2?
                if (callback != null) {
                    callback.c as K3
                    val response = argument as String?
                    val empty = TextUtils.isEmpty(response)
                    val adData = callback.d as L9.n_2
                    // A non-empty response becomes a J3_2 when s1_2.r accepts it and an s1_2
                    // otherwise, and p then runs with the callback's Context; a null or empty
                    // response skips this, but adData is still removed from K3.a.
                    if (!empty) {
                        (if (s1_2.r(response)) J3_2(adData, response) else s1_2(adData, response)).p(callback.f as Context)
                    }
                    K3.a.remove(adData)
                    loader.d = null
                }
            }

            18 -> {
                val presenter = target as F1_2
                val view: View = presenter.l as L9.N_2
                val context = view.context
                val adData: L9.n_2 = presenter.f as y1_2
                // Stores s2_2.a's result for the ad data in k and keeps only a weak reference to
                // the view, then swaps the progress bar for the view.
                presenter.k = s2_2.a(adData, 1, null, context)
                presenter.i = WeakReference(view)
                (argument as ProgressBar).visibility = View.GONE
                view.visibility = View.VISIBLE
                // Any earlier tracker in g gets f before it is replaced; the new tracker is
                // attached to the view with d only when presenter.d is true.
                val previousTracker = presenter.g as L9.o_2?
                if (previousTracker != null) {
                    previousTracker.f()
                }
                val tracker = L9.o_2(adData.b, adData.a, true)
                presenter.g = tracker
                if (presenter.d) {
                    tracker.d(view)
                }
            }

            19 -> {
                val metrics = target as y2_2
                val json = JSONObject()
                try {
                    // Every entry of d becomes a top-level key, and each entry of e becomes an
                    // object in events; for example, e = {clicks: 2} gives events
                    // [{"type":"clicks","value":2}]. A throw stops the copying but keeps what was
                    // already added.
                    for ((key, value) in (metrics.d as HashMap<*, *>).entries) {
                        json.put(key as String?, value)
                    }
                    val events = JSONArray()
                    json.put("events", events)
                    for ((key, value) in (metrics.e as HashMap<*, *>).entries) {
                        val event = JSONObject()
                        event.put("type", key)
                        event.put("value", value)
                        events.put(event)
                    }
                } catch (e: Throwable) {
                    // the message is sent with whatever entries were added
                }
                // Logged and Base64-encoded the same way as branch 13, then posted to the metrics
                // path.
                val body = json.toString()
                v0_2.m(null, "MetricMessage: Send metrics message - \n $body")
                val encoded = Base64.encodeToString(body.toByteArray(StandardCharsets.UTF_8), 0)
                L9.b_2(0).O(argument as Context, "https://ad.mail.ru/sdk/ms/", encoded, null)
            }

            20 -> {
                val controller = target as B3
                val url = argument as String?
                val empty = TextUtils.isEmpty(url)
                val bridge = controller.d as A.l
                // A non-empty url goes to bridge.n; a null or empty one reports an expand error
                // through bridge.j and dismisses controller.g.
                if (!empty) {
                    bridge.n(url)
                } else {
                    bridge.j("expand", "Failed to handling mraid")
                    (controller.g as d1_2).dismiss()
                }
            }

            21 -> {
                val processor = target as N.d_2
                val output = argument as N.m_2
                val executor = processor.d
                val listener = J.c_2(1, processor, output)
                // Stores the executor and a J.c_2 listener on output and reads i under output.b's
                // lock; if i was set, output.a runs after the lock is released.
                val closeRequested = synchronized(output.b) {
                    output.h = executor
                    output.g = listener
                    output.i
                }
                if (closeRequested) {
                    output.a()
                }
                val surface = output.c
                val renderer = processor.b
                // Branches 21 and 22 both call d(true) and then c on the renderer before they use
                // its state.
                renderer.d(true)
                renderer.c()
                val outputSurfaces = renderer.b
                // A surface already present in renderer.b keeps its value; only a new surface is
                // added with N.f_2.r, and processor.j always records the output-to-surface link.
                if (!outputSurfaces.containsKey(surface)) {
                    outputSurfaces.put(surface, N.f_2.r)
                }
                processor.j.put(output, surface)
            }

            22 -> {
                val processor = target as N.d_2
                // Adds one to k, then wraps the renderer's i texture name in a SurfaceTexture
                // sized to the request's b width and height.
                processor.k++
                val renderer = processor.b
                renderer.d(true)
                renderer.c()
                val textureName = renderer.i
                val texture = SurfaceTexture(textureName)
                val request = argument as e0_2
                texture.setDefaultBufferSize(request.b.width, request.b.height)
                val surface = Surface(texture)
                val releaseCleaner = N.c_2(processor, texture, surface)
                // The request gets the surface with processor.d as executor and N.c_2 as release
                // cleanup, and frame callbacks go to the processor on processor.f.
                request.a(surface, processor.d, releaseCleaner)
                texture.setOnFrameAvailableListener(processor, processor.f)
            }

            23 -> {
                // Wraps output in D.g_2 and passes it to the consumer held by the AtomicReference
                // at run time, not when this task was built.
                val output = target as N.m_2
                ((argument as AtomicReference<*>).get() as s0.a_2<Any?>).accept(D.g_2(output))
            }

            24 -> {
                val listeners = target as List<*>
                val tracker = argument as Q2.e_2
                // Calls a with tracker.e on every listener, in list order.
                for (listener in listeners as List<P2.b_2<Any?>>) {
                    listener.a(tracker.e)
                }
            }

            25 -> {
                ((target as L9.l).c as PreviewView).m.n(argument as e0_2)
            }

            26 -> {
                val implementation = target as R.t_2
                val request = implementation.h
                // h and g are cleared only when argument is the same instance as h, while l gets d
                // and is cleared either way.
                if (request != null && request === argument as e0_2?) {
                    implementation.h = null
                    implementation.g = null
                }
                val cleanup = implementation.l
                if (cleanup != null) {
                    cleanup.d()
                    implementation.l = null
                }
            }

            27 -> {
                // Passes the count from the u_2's c to the s_2's a.
                val count = (target as S6.u_2).c()
                (argument as Q6.s_2).a(count)
            }

            28 -> {
                completeProvide()
            }

            else -> {
                // Runs for any id not listed above, negative ones included; under the set's lock
                // the provider is queued in a while b is null, and once b exists the provider's
                // get result goes straight into b.
                val lazySet = target as S7.o_2<Any?>
                val provider = argument as q8.b_2<Any?>
                synchronized(lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
            }
        }
    }
}
