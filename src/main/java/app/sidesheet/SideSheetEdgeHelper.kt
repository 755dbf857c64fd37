/*
 * Computes side-sheet geometry for either edge of the screen, and also holds a set of unrelated
 * static helpers. SideSheetEdgeHelper reads sizes from the SideSheetBehavior it wraps. Each of its
 * methods uses one formula when edge is non-zero and a mirrored formula when edge is 0.
 * getMinOffset and getMaxOffset set the range that the threshold, slide-offset and shown-offset
 * methods build on. The companion object adds helpers for ads, remote config fetching, media
 * requests and reflection lookups. It also holds three cached reflective handles that
 * initRotationReflection fills in.
 */
package app.sidesheet

import ad.parser.BasicVideoPlayer
import ad.parser.ExoVideoPlayer
import ad.parser.PlayerSupport
import ad.parser.VideoPlayer

import ads.callback.NativeLoadCallback
import ads.config.AdConfigTask
import ads.config.AdPlacement
import ads.config.SettingsManager
import ads.loader.NativeAdLoader
import ads.manager.AdManager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.G_2

import app.ads.AdShowTask
import app.network.ConsentCallback
import app.network.PendingTask
import app.network.TaskDoneListener

import appcore.AppRegistry

import checks.Checks

import com.veltelix.ads.NativeAdView
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior

import continuations.FetchContinuation

import core.ResultCallback

import coroutine.ScopedContinuation

import dash.BaseUrlEntry
import dash.StreamRepresentation
import dash.UriRange

import database.DatabaseBuilder

import datasource.ClosableSource
import datasource.DataRequest

import dispatch.ResumeDispatcher

import executors.InlineExecutor

import fetch.ConfigFetcher

import handlers.ResultHandler

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import jvmnames.ClassNameUtil

import jvmtypes.DescriptorFactory
import jvmtypes.PrimitiveDescriptor
import jvmtypes.TypeDescriptor

import lambdas.TaskStep

import reflectapi.ReflectFunction
import reflectapi.ReflectProperty
import reflectapi.ReflectType
import reflectapi.TypeConversions

import reflectimpl.ReflectImpls
import reflectimpl.TypeImpl

import remote.ActivateContinuation
import remote.RemoteComponent

import request.RequestBuilder

import scopes.NameScope

import settings.FetchSettings

import state.LazyHolder

import tasks.TaskCallable

import uri.UriResolver

import util.CoroutineUtils

/**
 * edge is only ever compared with 0. A value of 0 picks the leftMargin and view-right formulas,
 * and any other value picks the rightMargin and view-left ones.
 */
class SideSheetEdgeHelper(
    val sideSheet: SideSheetBehavior<*>,
    val edge: Int
) {

    /**
     * With a non-zero edge a negative velocity counts as forward, and with edge 0 a positive one
     * does. A velocity of zero is never forward.
     */
    fun isDraggingForward(velocity: Float): Boolean {
        return if (this.edge != 0) {
            velocity < 0.0f
        } else {
            velocity > 0.0f
        }
    }

    /**
     * Compares the view with the midpoint of the range. For a non-zero edge with getMinOffset 780
     * and m 1080, the view's left must exceed 930. For edge 0 with min 0 and max -300, its right
     * must be below 150.
     */
    fun isPastThreshold(view: View): Boolean {
        return if (this.edge != 0) {
            view.left > (getMinOffset() + this.sideSheet.m) / 2
        } else {
            view.right < (getMinOffset() - getMaxOffset()) / 2
        }
    }

    /**
     * Both branches apply the same test: horizontal speed must be larger than vertical speed and
     * above 500, whatever its sign.
     */
    fun isFlingEnough(velocityX: Float, velocityY: Float): Boolean {
        return if (this.edge != 0) {
            Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500f
        } else {
            Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500f
        }
    }

    /**
     * Projects the leading coordinate by the sheet's k times velocity, and returns true only if
     * the result lies more than 0.5 from zero. For example, a coordinate of 0 with velocity 0
     * gives false.
     */
    fun shouldSettleAt(view: View, velocity: Float): Boolean {
        return if (this.edge != 0) {
            val right = view.right.toFloat()
            val sideSheetBehavior = this.sideSheet
            Math.abs(right + (sideSheetBehavior.k * velocity)) > 0.5f
        } else {
            val left = view.left.toFloat()
            val sideSheetBehavior = this.sideSheet
            Math.abs(left + (sideSheetBehavior.k * velocity)) > 0.5f
        }
    }

    fun setMarginStart(marginLayoutParams: ViewGroup.MarginLayoutParams, margin: Int) {
        if (this.edge != 0) {
            marginLayoutParams.rightMargin = margin
        } else {
            marginLayoutParams.leftMargin = margin
        }
    }

    /**
     * With a non-zero edge the margin argument is ignored and rightMargin becomes m minus left, so
     * m 1080 and left 900 give 180. With edge 0, leftMargin takes margin. In both cases nothing
     * changes when left exceeds m.
     */
    fun setMarginForOffset(marginLayoutParams: ViewGroup.MarginLayoutParams, left: Int, margin: Int) {
        if (this.edge != 0) {
            val parentWidth = this.sideSheet.m
            if (left <= parentWidth) {
                marginLayoutParams.rightMargin = parentWidth - left
                return
            }
            return
        }
        if (left <= this.sideSheet.m) {
            marginLayoutParams.leftMargin = margin
        }
    }

    fun getMarginStart(marginLayoutParams: ViewGroup.MarginLayoutParams): Int {
        return if (this.edge != 0) {
            marginLayoutParams.rightMargin
        } else {
            marginLayoutParams.leftMargin
        }
    }

    /**
     * Gives 0 when left equals getMaxOffset and 1 when it equals getMinOffset. For a non-zero edge
     * with m 1080 and min 780, left 1080 gives 0 and 780 gives 1. For edge 0 with max -300 and min
     * 0, left -300 gives 0. Equal bounds make the float division give NaN or infinity.
     */
    fun calculateSlideOffset(left: Int): Float {
        return if (this.edge != 0) {
            (this.sideSheet.m.toFloat() - left) / (this.sideSheet.m.toFloat() - getMinOffset())
        } else {
            val maxOffset = getMaxOffset().toFloat()
            (left - maxOffset) / (getMinOffset() - maxOffset)
        }
    }

    /**
     * Reads the same margin as getMarginStart for each edge.
     */
    fun getMarginEnd(marginLayoutParams: ViewGroup.MarginLayoutParams): Int {
        return if (this.edge != 0) {
            marginLayoutParams.rightMargin
        } else {
            marginLayoutParams.leftMargin
        }
    }

    /**
     * Clamped at 0. For example, m 1080, l 300 and o 0 give 780, while an m smaller than l plus o
     * gives 0.
     */
    fun getMinOffset(): Int {
        return if (this.edge != 0) {
            Math.max(0, this.sideSheet.m - this.sideSheet.l - this.sideSheet.o)
        } else {
            Math.max(0, this.sideSheet.n + this.sideSheet.o)
        }
    }

    fun getMaxOffset(): Int {
        // For edge 0 the result is negative whenever l plus o is positive, so l 300 and o 0 give
        // -300.
        return if (this.edge != 0) {
            this.sideSheet.m
        } else {
            (-this.sideSheet.l) - this.sideSheet.o
        }
    }

    fun getHiddenOffset(): Int {
        return if (this.edge != 0) {
            this.sideSheet.m
        } else {
            this.sideSheet.o
        }
    }

    fun getShownOffset(): Int {
        return if (this.edge != 0) {
            getMinOffset()
        } else {
            -this.sideSheet.l
        }
    }

    /**
     * Shifts by o in opposite directions: the view's left minus o for a non-zero edge, and its
     * right plus o for edge 0.
     */
    fun getViewOffset(view: View): Int {
        return if (this.edge != 0) {
            view.left - this.sideSheet.o
        } else {
            view.right + this.sideSheet.o
        }
    }

    fun getLayoutEdge(coordinatorLayout: CoordinatorLayout): Int {
        return if (this.edge != 0) {
            coordinatorLayout.right
        } else {
            coordinatorLayout.left
        }
    }

    fun getDirection(): Int {
        // Returns 0 for a non-zero edge and 1 for edge 0.
        return if (this.edge != 0) 0 else 1
    }

    companion object {
        /**
         * The three handles are filled by initRotationReflection and stay null until its lookups
         * succeed.
         */
        @JvmField
        var rotationBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // Any non-zero input type counts, whatever its class or flags.
            return text.inputType != 0
        }

        @JvmStatic
        fun max(vararg values: Long): Long {
            // At least one value is required. A single value is returned as is, and 3, 9, 4 gives
            // 9.
            Checks.checkArgument(values.size > 0)
            var result = values[0]
            for (i in 1 until values.size) {
                val value = values[i]
                if (value > result) {
                    result = value
                }
            }
            return result
        }

        // Resolves the media3 rotation builder reflectively, once.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun initRotationReflection() {
            // Looks everything up again if any handle is still null, so a call that throws after
            // setting some handles is redone in full on the next call. The lookups throw when the
            // class or a method is absent.
            if (rotationBuilderConstructor == null || setRotationMethod == null || buildMethod == null) {
                val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                rotationBuilderConstructor = builderClass.getConstructor()
                setRotationMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = builderClass.getMethod("build")
            }
        }

        @JvmStatic
        fun showNativeAd(fragment: Fragment, view: NativeAdView, adId: String?) {
            // Without a context the fragment is skipped entirely and no AdManager is created.
            val context = fragment.context ?: return
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(context)
            }
            val manager = AdManager.instance!!
            // The view stays hidden unless the ad is already ready. Otherwise NativeLoadCallback
            // gets the view and manager to handle the load result.
            view.visibility = View.GONE
            if (manager.isAdReady(adId)) {
                view.visibility = View.VISIBLE
                manager.showNative(fragment, adId, view)
            } else {
                val callback = NativeLoadCallback(view, manager, fragment, adId, 2)
                (manager.loader as NativeAdLoader).load(context, adId, null, callback)
            }
        }

        @JvmStatic
        fun startCancellable(block: Function2<*, *, *>, receiver: ScopedContinuation, completion: ScopedContinuation) {
            // If building or resuming the continuation throws, completion is resumed with a value
            // built from the throwable, and the throwable is still rethrown to the caller.
            try {
                ResumeDispatcher.resumeCancellable(
                    com.bumptech.glide.e_2.s(com.bumptech.glide.e_2.l(receiver, block, completion)),
                    Unit,
                    null
                )
                return
            } catch (e: Throwable) {
                completion.resumeWith(android.support.v4.media.session.b_2.k(e))
                throw e
            }
        }

        @JvmStatic
        fun createVideoPlayer(context: Context, useExoPlayer: Boolean): VideoPlayer {
            // Any throwable from the availability check or the ExoVideoPlayer constructor is
            // logged and the basic player is returned. The basic player is also returned when
            // useExoPlayer is false.
            try {
                if (useExoPlayer && PlayerSupport.exoAvailable) {
                    return ExoVideoPlayer(context)
                }
            } catch (e: Throwable) {
                CoroutineUtils.logError(null, "MediaUtils error: exception occurred while creating ExoVideoPlayer: " + e.message)
            }
            return BasicVideoPlayer()
        }

        @JvmStatic
        fun boxIfNeeded(possiblyPrimitiveType: Any, boxed: Boolean): Any {
            var type = possiblyPrimitiveType
            // With boxed false, or a descriptor that is not primitive or has no primitive kind,
            // the input comes back unchanged. With boxed true, an input that is not a
            // TypeDescriptor fails the cast.
            if (boxed) {
                type = type as TypeDescriptor
                if (type is PrimitiveDescriptor) {
                    val kind = type.primitiveKind
                    if (kind != null) {
                        val internalName = ClassNameUtil.byFqNameWithoutInnerClasses(kind.wrapperFqName()).internalName()
                        type = DescriptorFactory.objectType(internalName)
                    }
                }
            }
            return type
        }

        @JvmStatic
        fun buildRequest(representation: StreamRepresentation, baseUrl: String, range: UriRange, flags: Int): DataRequest {
            val builder = RequestBuilder()
            builder.httpMethod = 1
            builder.headers = Collections.emptyMap<String, String>()
            builder.length = -1L
            builder.uri = UriResolver.resolve(baseUrl, range.reference)
            // The range supplies position and length, and its reference resolved against baseUrl
            // forms the URI.
            builder.position = range.start
            builder.length = range.length
            // The representation's own cache key is used first. Otherwise the key is the range
            // resolved against the first base URL, so that list must not be empty in that case.
            val cacheKey = representation.cacheKey()
            builder.setKey(cacheKey ?: range.resolve((representation.baseUrls[0] as BaseUrlEntry).url).toString())
            builder.setFlags(flags)
            builder.prepare()
            return builder.build()
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            // Only a null value throws, and the message may itself be null.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun closeQuietly(source: ClosableSource?) {
            if (source != null) {
                // A null source is ignored and only IOException is swallowed. Other exceptions
                // from close still propagate.
                try {
                    source.close()
                } catch (e: IOException) {
                    // close failures are ignored
                }
            }
        }

        @JvmStatic
        fun databaseBuilder(context: Context, name: String, databaseClass: Class<*>): DatabaseBuilder {
            // isBlank also rejects names made only of whitespace, not just empty ones.
            if (name.isBlank()) {
                throw IllegalArgumentException(
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                        .toString()
                )
            }
            return DatabaseBuilder(context, name, databaseClass)
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // Identity is checked first, so two nulls are equal. A null first value with a
            // non-null second gives false without calling equals.
            return first === second || first != null && first == second
        }

        @JvmStatic
        fun Fragment.fetchRemoteConfig(activity: G_2, callback: ResultCallback?) {
            // Both shared managers are created on first use from activity.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            val manager = AdManager.instance!!
            val showTask = AdShowTask(manager, activity, this, callback, 7)
            if (SettingsManager.instance == null) {
                SettingsManager.instance = SettingsManager(activity)
            }
            val settingsManager = SettingsManager.instance!!
            val holder = LazyHolder(8)
            val configTask = AdConfigTask(holder, settingsManager, activity, showTask)
            // The pending task comes from holder's lazy value. Its onFinished is set to
            // configTask, which wraps the settings manager, activity and showTask.
            val pendingTask = (holder.lazyTask as Lazy<*>).value as PendingTask
            pendingTask.onFinished = configTask
            val remoteSettings = (AppRegistry.getInstance().getComponent(RemoteComponent::class.java) as RemoteComponent).defaultConfig()
            val builder = FetchSettings()
            val defaultInterval = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL
            // The 3600-second minimum interval is copied into a second FetchSettings and applied
            // through TaskCallable on the remote config executor. The task returned by Tasks.call
            // is not kept.
            builder.minimumFetchIntervalSeconds = 3600L
            val fetchSettings = FetchSettings()
            fetchSettings.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds
            val applySettings = TaskCallable(6, remoteSettings, fetchSettings)
            val executor = remoteSettings.executor
            Tasks.call(executor, applySettings)
            val fetcher = remoteSettings.fetcher
            val metadata = fetcher.metadata
            // The interval passed to the fetch is read from stored metadata, falling back to the
            // fetcher's default when none is stored.
            val minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
            // The headers are copied, so adding the fetch-type header leaves fetcher.customHeaders
            // unchanged.
            val headers = HashMap<String, String>(fetcher.customHeaders)
            headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
            val cachedTask = fetcher.fetchedCache.get()
            val fetchContinuation = FetchContinuation(fetcher, minimumInterval, headers)
            // FetchContinuation runs on the fetcher executor whatever the cached task's outcome.
            // After it come TaskStep(4) on the inline executor and ActivateContinuation on the
            // config executor, each running only if the step before it succeeded.
            val activateTask = cachedTask.continueWithTask(fetcher.executor, fetchContinuation)
                .onSuccessTask(InlineExecutor.INSTANCE, TaskStep(4))
                .onSuccessTask(executor, ActivateContinuation(remoteSettings))
            // Success reaches pendingTask through ConsentCallback and ResultHandler. A
            // TaskDoneListener over pendingTask is attached for both failure and completion.
            val handler = ResultHandler(pendingTask, 1)
            activateTask.addOnSuccessListener(ConsentCallback(0, handler)).addOnFailureListener(TaskDoneListener(pendingTask))
                .addOnCompleteListener(TaskDoneListener(pendingTask))
        }

        // Returns null as soon as one scope has no name set.
        @JvmStatic
        fun collectNamesOrNull(scopes: Iterable<*>): HashSet<Any?>? {
            // Names from all scopes are merged into one set, so duplicates collapse and an empty
            // scopes gives an empty set.
            val names = HashSet<Any?>()
            var result: HashSet<Any?>? = names
            for (scope in scopes as Iterable<NameScope>) {
                val scopeNames = scope.classifierNames() as Iterable<*>?
                if (scopeNames == null) {
                    result = null
                    break
                }
                scopeNames.toCollection(names)
            }
            return result
        }

        @JvmStatic
        fun ReflectFunction.toJavaConstructor(): Constructor<*>? {
            // Returns null when this is not a callable implementation, has no invoker or member,
            // or resolves to a method rather than a constructor.
            val callable = ReflectImpls.asCallableImpl(this)
            val member: Member? = callable?.invoker()?.member()
            return if (member is Constructor<*>) member else null
        }

        @JvmStatic
        fun ReflectProperty.toJavaField(): Field? {
            val property = ReflectImpls.asPropertyImpl(this)
            // Returns null when this is not a property implementation. Otherwise it returns the
            // field holder's value, which may itself be null.
            return if (property != null) property.fieldHolder.value as Field? else null
        }

        @JvmStatic
        fun ReflectFunction.toJavaMethod(): Method? {
            // Works like toJavaConstructor, but returns null unless the resolved member is a
            // Method.
            val callable = ReflectImpls.asCallableImpl(this)
            val member: Member? = callable?.invoker()?.member()
            return if (member is Method) member else null
        }

        @JvmStatic
        fun ReflectType.toJavaType(): Type {
            val typeImpl = this as TypeImpl
            val provider = typeImpl.javaTypeProvider
            // Tries this type's own provider first, then the provider of an m_2 instance, and
            // computes the type only if both give null.
            var type: Type? = if (provider != null) provider.invoke() as Type? else null
            if (type == null) {
                if (this is kotlin.jvm.internal.m_2) {
                    val fallbackProvider = (this as kotlin.jvm.internal.m_2 as TypeImpl).javaTypeProvider
                    var fallback: Type? = null
                    if (fallbackProvider != null) {
                        fallback = fallbackProvider.invoke() as Type?
                    }
                    if (fallback != null) {
                        return fallback
                    }
                }
                type = TypeConversions.computeJavaType(this, false)
            }
            return type
        }

        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // Returns the last value a progression from start by step actually reaches. If start
            // is already at or past end, end is returned unchanged.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    // Remainders are moved into the range 0 to step-1 so negative inputs work.
                    // Start 0, end 10, step 3 gives end mod 1, start mod 0 and difference 1, so 9
                    // is returned.
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    // Negative steps are handled the same way, moving up from end. Start 10, end
                    // 0, step -3 gives difference 1 and returns 1, the last of 10, 7, 4, 1.
                    val negatedStep = -step
                    val startRem = start % negatedStep
                    val startMod = if (startRem < 0) startRem + negatedStep else startRem
                    val endRem = end % negatedStep
                    val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
                    last += if (diff < 0) diff + negatedStep else diff
                }
            }
            return last
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            // XORs the high 32 bits into the low ones and keeps the low 32. For example, 1 shl 32
            // gives 1, and (1 shl 32) + 1 gives 0.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun isPlacementEnabled(activity: G_2, placement: String?): Boolean {
            if (SettingsManager.instance == null) {
                SettingsManager.instance = SettingsManager(activity)
            }
            val settingsManager = SettingsManager.instance!!
            // A missing config, placements map, entry for placement or entry settings all give
            // false.
            val config = settingsManager.currentConfig()
            if (config != null) {
                val placements = config.placements as Map<*, *>?
                if (placements != null) {
                    val adPlacement = placements[placement] as AdPlacement?
                    if (adPlacement != null) {
                        val settings = adPlacement.settings
                        if (settings != null) {
                            return settings.enabled
                        }
                    }
                }
            }
            return false
        }
    }
}
