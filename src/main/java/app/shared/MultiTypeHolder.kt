/*
 * A single class whose role is chosen by the constructor that builds it. That constructor fills
 * the integer kind and the two untyped slots primary and secondary. Each method casts those slots
 * to the types its own role needs, for example a Galois-field check-word encoder, a caption cue
 * track, a linked queue, a keyed lock pool, a camera map or banner and rewarded ad listeners.
 * Media-source and DRM callbacks remap a child source's window and period through buildPair and
 * post a task to the playlist's event handler. A caller must pair each method with a matching
 * constructor, or the casts throw.
 */
package app.shared

import actionmode.ActionModeCallback
import android.content.Context
import android.os.Handler
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch2.DispatchTask
import app.dispatch2.MultiArgTask
import bindings.RootBinding
import calls.CallResult
import calls.ExecutorCall
import calls.RemoteCall
import calls.TaskCallback
import camera.CameraInitException
import camera.CameraUnavailableException
import captions.Caption
import captions.CueTrack
import checks.ArgumentChecks
import classmap.ClassMapping
import collect.FrozenList
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.ads.mediation.mytarget.MyTargetAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationBannerListener
import commons.ArraySearch
import commons.IntEventTask
import commons.Preconditions
import delegate.CompatDelegate
import delegate.FadeListener
import drmevents.DrmEventListener
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.GlyphSpan
import emoji.UnprecomputeSpannable
import events.StatsTask
import extract.ExtractorSink
import extract.TrackSink
import factories.SerializerFactory
import formats.FormatBuilder
import formats.MimeNames
import frames.FrameInfo
import galois.GaloisField
import galois.GaloisPoly
import guard.CrashGuard
import helpers.Tools
import initializers.LazyInit
import keyframes.AnimationValue
import locks.KeyLock
import logging.Logger
import mediationadapters.RewardedAdapter
import menubuild.MenuModel
import menus.ActionModeHandle
import pairs.ValuePair
import platform.Require
import platform.SystemEventHandler
import playback.ConcatenatedUids
import playback.DecoderStats
import playback.DrmEventTask
import playback.LoadEventTask
import playback.MediaDataEventTask
import playback.SourceHolder
import playlists.SourceList
import queue.QueueNode
import registry.SourceRegistry
import resids.ResourceLookup
import serialization.CacheEntry
import serialization.ClassCache
import serialization.SerializerCache
import serializers.TypeSerializer
import solver.GoalRow
import solver.SolverVar
import source.LoadData
import source.LoadInfo
import source.MediaEventListener
import source.PeriodId
import stacktrace.TrimmingStrategy
import storage.Backend
import targetads.AdReward
import targetads.BannerListener
import targetads.BannerView
import targetads.RewardedAd
import targetads.RewardedAdListener
import targetcore.AdapterListenerHub
import targetcore.LoadErrorInfo
import targetcore.NetworkConfig
import targetcore.RewardedEngine
import targetcore.RewardedEvents
import targetcore.StatSender
import targetcore.ValueHolder
import targeterrors.AdLoadingError
import textmatch.TextSearch
import trackids.TrackIdGenerator
import trimming.FallbackTrimmer
import typeinfo.TypeClass
import viewsupport.InsetsSupport
import viewsupport.ViewSupport
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Implements the listener, track, cache and binding interfaces of every role at once. Each
 * interface method casts the slots to its own role's types, so calling it on an instance set up
 * for another role throws ClassCastException or works on unrelated data.
 */
open class MultiTypeHolder : BannerListener, DrmEventListener, EmojiCallback, TaskCallback, CueTrack,
    RewardedAdListener, SerializerCache, MediaEventListener, RootBinding, InstallReferrerStateListener,
    TrimmingStrategy, ActionModeCallback {
    /**
     * Only toString, equals, hashCode and getRoot read this value. Every other method ignores it
     * and relies on whatever the constructor put in the two slots.
     */
    val kind: Int
    /**
     * First untyped slot. Depending on the constructor it holds the camera map's lock object, the
     * Galois field, the queue head, the cue array, the wrapped action-mode callback or the child
     * SourceHolder.
     */
    var primary: Any? = null
    /**
     * Second untyped slot, exposed as a plain field. It holds, for example, the queue tail, the
     * encoder's generator cache, the cue event times or the playlist SourceList used by the
     * media-event callbacks.
     */
    @JvmField
    var secondary: Any? = null

    /** Kind 8 (built from a context): the lazy preferences it holds. */
    val preferences: Any?
        get() = secondary

    /** The object it was built around (a player component for the player kinds). */
    val content: Any?
        get() = secondary

    /** In a sound category item's binding (kind 25), the item's image. */
    val primaryView: Any?
        get() = secondary

    /** In the fullscreen native binding (kind 3), the ad view. */
    val nativeAd: com.veltelix.ads.NativeAdView
        get() = secondary as com.veltelix.ads.NativeAdView

    /**
     * Mind the order: obj goes to secondary and obj2 to primary. This is the reverse of the (obj,
     * flag, obj2, kind) constructor.
     */
    constructor(kind: Int, obj: Any?, obj2: Any?) {
        this.kind = kind
        this.secondary = obj
        this.primary = obj2
    }

    /**
     * Copies the camera map's values while holding the lock object in primary, the same lock
     * updateCameras takes, so a snapshot never sees a pass of updateCameras half done. Later
     * changes to the map do not reach the returned set.
     */
    fun getValuesSnapshot(): LinkedHashSet<Any?> {
        synchronized(primary!!) {
            return LinkedHashSet((secondary as LinkedHashMap<Any?, Any?>).values)
        }
    }

    /**
     * Maps a child window and period to the playlist's coordinates; null when the period is no longer active.
     */
    fun buildPair(windowIndex: Int, mediaPeriodId: PeriodId?): Pair<Int, PeriodId?>? {
        // The child's SourceHolder supplies both the list of active period ids and the offset of
        // its first window within the playlist.
        val holder = primary as SourceHolder
        var periodId: PeriodId? = null
        // A null period id skips the lookup entirely, and only the window index is shifted.
        if (mediaPeriodId != null) {
            var index = 0
            // Linear scan for an active period with the same window sequence number. Each pass
            // either skips one candidate or leaves the loop through break or return.
            while (true) {
                if (index < holder.activePeriodIds.size) {
                    if ((holder.activePeriodIds[index] as PeriodId).windowSequence != mediaPeriodId.windowSequence) {
                        index++
                        continue
                    }
                    val uid = holder.uid
                    val uidSeed = ConcatenatedUids.seed
                    // The new period uid pairs the holder's uid with the child's own period uid,
                    // which keeps periods of different children apart in the combined playlist.
                    periodId = mediaPeriodId.withPeriodUid(Pair.create(uid, mediaPeriodId.periodUid))
                } else {
                    // No active period matched, so the event refers to a period the child no
                    // longer has.
                    periodId = null
                }
                if (periodId == null) {
                    // Every caller treats null as a signal to drop the event without posting
                    // anything.
                    return null
                }
                break
            }
        }
        // Example: a child whose first window sits at playlist index 3 reports window 1. The pair
        // then carries playlist window 4.
        return Pair.create(windowIndex + holder.firstWindowIndex, periodId)
    }

    /**
     * Every media and DRM callback follows this pattern: remap through buildPair, drop the event
     * on null, otherwise post a task holding this instance and the pair to the playlist's handler.
     * The trailing number is handed to the task and differs per callback.
     */
    override fun onDrmSessionReleased(windowIndex: Int, mediaPeriodId: PeriodId?) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(DrmEventTask(this, pair, 1))
        }
    }

    /**
     * Builds the read-only copy on the first call and caches it in secondary. Because the method
     * is synchronized, concurrent first calls build it only once. Changes to primary's map after
     * that call are not seen in the returned copy.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<Any?, Any?> {
        if (secondary as Map<Any?, Any?>? == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<Any?, Any?>
    }

    /**
     * Errors travel in MultiArgTask together with the IOException and the cancellation flag.
     * Events for periods that are no longer active are dropped.
     */
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: PeriodId?,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(
                MultiArgTask(this, pair, loadInfo, loadData, error, wasCanceled, 2)
            )
        }
    }

    /**
     * Subclass hook. The base version ignores the frame data and returns the value held in
     * secondary.
     */
    open fun frameValue(frameInfo: FrameInfo): Any? {
        return secondary
    }

    /**
     * Writes the keyframe pair and the three progress values into the one FrameInfo held in
     * primary, then asks frameValue for the result. The same FrameInfo is reused on every call, so
     * its fields only ever reflect the latest call.
     */
    fun interpolatedValue(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearProgress = linearProgress
        frameInfo.interpolatedProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return frameValue(frameInfo)
    }

    /**
     * Here obj goes to primary and obj2 to secondary. The flag is not stored.
     */
    constructor(obj: Any?, flag: Boolean, obj2: Any?, kind: Int) {
        this.kind = kind
        this.primary = obj
        this.secondary = obj2
    }

    /**
     * LoadEventTask is shared by three callbacks: started uses 0, completed 1 and canceled 2.
     */
    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(LoadEventTask(this, pair, loadInfo, loadData, 1))
        }
    }

    /**
     * Registers a camera for each id from the source while holding primary's lock. The work is
     * therefore serialized against getValuesSnapshot.
     */
    @Throws(CameraInitException::class)
    fun updateCameras(source: SourceRegistry) {
        synchronized(primary!!) {
            try {
                // Copying the ids into a LinkedHashSet drops repeated ids but keeps first-seen
                // order, so a repeated id creates only one camera. An id already in the map is
                // replaced by a newly created camera.
                for (cameraId in LinkedHashSet(source.ids as ArrayList<String>)) {
                    Logger.debug("CameraRepository", "Added camera: $cameraId")
                    (secondary as LinkedHashMap<Any?, Any?>)[cameraId] = source.create(cameraId)
                }
            } catch (e: CameraUnavailableException) {
                // One unavailable camera aborts the rest of the pass. Cameras added before it stay
                // in the map.
                throw CameraInitException(e)
            }
        }
    }

    override fun filterStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned unchanged.
        if (elements.size <= 1024) {
            return elements
        }
        // The strategies in primary are tried in array order. Trying stops once a result has 1024
        // frames or fewer.
        val strategies = primary as Array<TrimmingStrategy>
        var trimmed = elements
        for (strategy in strategies) {
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.filterStackTrace(elements)
        }
        // If no strategy brought the trace down to 1024 frames, the FallbackTrimmer in secondary
        // trims the last result.
        return if (trimmed.size > 1024) (secondary as FallbackTrimmer).filterStackTrace(trimmed) else trimmed
    }

    /**
     * Kind 8 keeps the context in primary. Secondary holds a lazy value built through LazyInit, so
     * nothing is created until the value is first read.
     */
    constructor(context: Context) {
        this.kind = 8
        this.primary = context
        this.secondary = Tools.lazyOf(LazyInit(this, 6))
    }

    /**
     * MediaDataEventTask is shared by two callbacks: upstream discards use 0 and downstream format
     * changes use 1.
     */
    override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: PeriodId?, loadData: LoadData) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(MediaDataEventTask(this, pair, loadData, 0))
        }
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: PeriodId?, loadData: LoadData) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(MediaDataEventTask(this, pair, loadData, 1))
        }
    }

    /**
     * The four action-mode callbacks forward to the callback in primary. Only create and destroy
     * also do window work through the CompatDelegate in secondary.
     */
    override fun onActionItemClicked(mode: ActionModeHandle, menuItem: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, menuItem)
    }

    /**
     * The DRM callbacks share DrmEventTask, numbered 0 for keys restored, 1 for session released,
     * 2 for session acquired and 3 for released-all.
     */
    override fun onDrmKeysRestored(windowIndex: Int, mediaPeriodId: PeriodId?) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(DrmEventTask(this, pair, 0))
        }
    }

    constructor(i: Int) {
        this.kind = i
        when (i) {
            9 -> {
                primary = HashMap<Any?, Any?>()
            }

            12 -> {
                primary = HashMap<Any?, Any?>()
                secondary = ValueHolder(19)
            }

            22 -> {
                primary = HashSet<Any?>()
            }

            27 -> {
                primary = FrameInfo()
                secondary = null
            }

            else -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
        }
    }

    /**
     * The wrapped callback tears down first; the delegate then hides its own action-mode UI.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        (secondary as CompatDelegate).apply {
            // A pending popup show is removed so it cannot appear after the mode has ended.
            if (actionModePopup != null) {
                window.decorView.removeCallbacks(showActionModePopup)
            }
            if (actionModeView != null) {
                // Any running fade is cancelled before the fade-out starts, so two animators never
                // drive the view's alpha at the same time.
                val previousAnimator = fadeAnimator
                if (previousAnimator != null) {
                    previousAnimator.cancel()
                }
                val animator = ViewSupport.animate(actionModeView)
                animator.alpha(0.0f)
                fadeAnimator = animator
                animator.setListener(FadeListener(this@MultiTypeHolder, 2))
            }
            // actionMode is cleared before insets are reapplied and onActionModeFinished runs.
            actionMode = null
            val group = contentRoot
            val animatorMap = ViewSupport.animatorMap
            InsetsSupport.requestApplyInsets(group)
            onActionModeFinished()
        }
    }

    /**
     * Results of a remote call are handed back on the call's executor. The callback in primary is
     * wrapped in a DispatchTask, numbered 4 for an error here and 3 for a started response in
     * onTaskStarted.
     */
    override fun onTaskError(call: RemoteCall, th: Throwable) {
        (secondary as ExecutorCall).executor.execute(DispatchTask(4, this, primary as TaskCallback, th))
    }

    /**
     * A disconnect is ignored and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    override fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: PeriodId?) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(DrmEventTask(this, pair, 2))
        }
    }

    /**
     * Kind 13 keeps the factory in primary and a ClassCache bound to this instance in secondary.
     * resolveBinding reads serializers through that cache.
     */
    constructor(factory: SerializerFactory) {
        this.kind = 13
        this.primary = factory
        this.secondary = ClassCache(this)
    }

    /**
     * Banner events go to the mediation listener in primary, naming the adapter in secondary as
     * their source.
     */
    override fun onBannerAdLoaded(view: BannerView) {
        Log.d("MyTargetAdapter", "Banner mediation Ad loaded.")
        (primary as MediationBannerListener).onAdLoaded(secondary as MyTargetAdapter?)
    }

    override fun onPrepareActionMode(mode: ActionModeHandle, menu: MenuModel): Boolean {
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Sets only the kind and leaves both slots null. The queue methods and setSpan can start from
     * that state because they fill the slots themselves.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    override fun setSpan(charSequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // A glyph whose flags include the bit of value 4 gets no span. The method returns true in
        // both cases.
        if ((glyph.flags and 4) > 0) {
            return true
        }
        // The wrapper spannable is created on the first span and reused for later ones. A plain
        // CharSequence is first copied into a SpannableString.
        primary = primary as UnprecomputeSpannable?
            ?: UnprecomputeSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        (primary as UnprecomputeSpannable).setSpan(GlyphSpan(glyph), start, end, 33)
        return true
    }

    /**
     * Computes the error-correction words for the data part of [toEncode] and writes them after it.
     */
    fun correctErrors(ecBytes: Int, toEncode: IntArray) {
        // toEncode holds the data words followed by ecBytes slots to fill. For example, size 10
        // with ecBytes 4 means 6 data words, with check words written at indices 6 to 9.
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        // secondary caches generator polynomials by degree: index n holds the degree-n generator.
        // The encoder constructor seeds it with the constant 1.
        val list = secondary as ArrayList<GaloisPoly>
        val size = list.size
        val field = primary as GaloisField
        // The cache is extended up to degree ecBytes only when it is too short. Each new generator
        // is the previous one multiplied by the factor built below, so repeated calls reuse
        // earlier work.
        if (ecBytes >= size) {
            var lastGenerator = com.mbridge.msdk.dycreator.baseview.a_2.f(1, list) as GaloisPoly
            for (degree in list.size..ecBytes) {
                var factor = IntArray(2)
                factor[0] = 1
                // The factor is x plus alpha to the power (degree - 1 + generatorBase), with
                // coefficients stored highest degree first and powers read from the field's exp
                // table.
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    factor = if (firstNonZero == 2) {
                        intArrayOf(0)
                    } else {
                        factor.copyOfRange(firstNonZero, 2)
                    }
                }
                val generatorField = lastGenerator.field
                if (generatorField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val coefficients = lastGenerator.coefficients
                // A zero leading coefficient on either side stands for the zero polynomial, so the
                // product is zero.
                if (coefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.zero
                } else {
                    // Schoolbook multiplication: product[i+j] accumulates coefficient i times
                    // factor j, with XOR as addition. For example, [1, a] times [1, b] gives [1, a
                    // xor b, a·b].
                    val product = IntArray(coefficients.size + factor.size - 1)
                    for (i in coefficients.indices) {
                        val coefficient = coefficients[i]
                        for (j in factor.indices) {
                            product[i + j] = product[i + j] xor generatorField.multiply(coefficient, factor[j])
                        }
                    }
                    lastGenerator = GaloisPoly(generatorField, product)
                }
                list.add(lastGenerator)
            }
        }
        // Picks the generator of exactly degree ecBytes.
        val generator = list[ecBytes]
        // The data words form the message polynomial. Leading zeros are stripped so that its
        // degree is right for the division.
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            infoCoefficients = if (firstNonZero == dataBytes) {
                intArrayOf(0)
            } else {
                infoCoefficients.copyOfRange(firstNonZero, dataBytes)
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        // Appending ecBytes zero coefficients multiplies the message by x^ecBytes, which leaves
        // room for the remainder. Multiplying each word by 1 keeps it unchanged.
        val shifted = IntArray(infoCoefficients.size + ecBytes)
        for (i in infoCoefficients.indices) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = GaloisPoly(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val generatorCoefficients = generator.coefficients
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.degree()
        // Coefficients are stored highest degree first, so this index picks the generator's
        // leading coefficient.
        val leadingCoefficient = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingCoefficient == 0) {
            throw ArithmeticException()
        }
        // The inverse comes from logs: alpha^(size - 1 - log c) equals 1/c, because alpha^(size -
        // 1) is 1.
        val leadingLog = field.logTable[leadingCoefficient]
        val inverseIndex = field.size - leadingLog - 1
        val inverse = field.expTable[inverseIndex]
        val zero = field.zero
        var quotient = zero
        // Long division. Each pass cancels the remainder's leading term with a scaled, shifted
        // generator, until the remainder's degree falls below the generator's or the remainder is
        // zero.
        while (remainder.degree() >= generator.degree()) {
            val remainderCoefficients = remainder.coefficients
            if (remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.degree() - generator.degree()
            val remainderDegree = remainder.degree()
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverse)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val divisorField = generator.field
            val term: GaloisPoly
            if (scale == 0) {
                term = divisorField.zero
            } else {
                // The trailing zeros raise the scaled generator's degree by degreeDifference,
                // lining its leading term up with the remainder's.
                val scaled = IntArray(generatorCoefficients.size + degreeDifference)
                for (i in generatorCoefficients.indices) {
                    scaled[i] = divisorField.multiply(generatorCoefficients[i], scale)
                }
                term = GaloisPoly(divisorField, scaled)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GaloisPoly
            if (scale == 0) {
                monomial = zero
            } else {
                // A monomial of degree d needs d+1 coefficients: the scale first, then zeros.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = GaloisPoly(field, monomialCoefficients)
            }
            // Addition and subtraction are both XOR here, so the same call grows the quotient and
            // cancels the remainder's leading term.
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder is kept; its coefficients are the check words.
        val remainderCoefficients = arrayOf(quotient, remainder)[1].coefficients
        // A remainder shorter than ecBytes is padded with leading zeros. For example, ecBytes 4
        // with a 3-word remainder writes one zero at dataBytes, then the three words after it.
        val padding = ecBytes - remainderCoefficients.size
        for (i in 0 until padding) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + padding, remainderCoefficients.size)
    }

    /**
     * Each rewarded callback acts only when the adapter in secondary is identical to the engine's
     * current adapter. Events from an adapter the engine no longer uses are logged and otherwise
     * ignored.
     */
    override fun onClick(incomingAd: RewardedAd) {
        Tools.log(null, "MyTargetRewardedAdAdapter\$AdListener: Ad clicked")
        val rewardedAdapter = primary as AdapterListenerHub
        val ad = rewardedAdapter.engine as RewardedEngine
        val listener = ad.currentAdapter
        if (listener === secondary as RewardedAdapter?) {
            val ctx = ad.context()
            if (ctx != null) {
                val tracker = rewardedAdapter.network as NetworkConfig
                // Click tracking URLs are sent before the engine's listener hears of the click.
                // Without a context no stats are sent, but the listener still runs.
                StatSender.send(ctx, tracker.stats.urlsFor("click"))
            }
            (ad.listener as RewardedEvents).clicked()
        }
    }

    override fun onDismiss(incomingAd: RewardedAd) {
        Tools.log(null, "MyTargetRewardedAdAdapter\$AdListener: Ad dismissed")
        val rewardedAdapter = primary as AdapterListenerHub
        val ad = rewardedAdapter.engine as RewardedEngine
        val listener = ad.currentAdapter
        if (listener === secondary as RewardedAdapter?) {
            (ad.listener as RewardedEvents).onDismiss()
        }
    }

    override fun onDisplay(incomingAd: RewardedAd) {
        Tools.log(null, "MyTargetRewardedAdAdapter\$AdListener: Ad displayed")
        val rewardedAdapter = primary as AdapterListenerHub
        val ad = rewardedAdapter.engine as RewardedEngine
        val listener = ad.currentAdapter
        if (listener === secondary as RewardedAdapter?) {
            val ctx = ad.context()
            if (ctx != null) {
                val tracker = rewardedAdapter.network as NetworkConfig
                StatSender.send(ctx, tracker.stats.urlsFor("show"))
            }
            (ad.listener as RewardedEvents).displayed()
        }
    }

    /**
     * In the Install Referrer API, code 0 means the referrer can be read and code 2 means the
     * feature is unsupported; the latter only sets the updated flag. Any other code returns
     * without writing.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        // While CrashGuard has this handler disabled, the callback does nothing. Throwables caught
        // below are reported to CrashGuard rather than thrown.
        if (CrashGuard.isDisabled(this)) {
            return
        }
        val error: Throwable = if (i == 0) {
            try {
                val installReferrer: ReferrerDetails
                try {
                    installReferrer = (primary as InstallReferrerClient).installReferrer
                } catch (e: RemoteException) {
                    // A RemoteException while reading the details returns without setting the
                    // updated flag.
                    return
                }
                val referrerString = installReferrer.installReferrer
                // The referrer string is stored only when it matches fb or facebook. The updated
                // flag is written in every case where the read succeeds.
                if (referrerString != null &&
                    (TextSearch.matches(referrerString, "fb", false) || TextSearch.matches(referrerString, "facebook", false))
                ) {
                    val appEventsTag = com.facebook.appevents.l.c
                    com.facebook.n_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrerString).apply()
                }
                com.facebook.n_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
                return
            } catch (th: Throwable) {
                th
            }
        } else {
            if (i != 2) {
                return
            }
            try {
                com.facebook.n_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
                return
            } catch (th: Throwable) {
                th
            }
        }
        CrashGuard.report(this, error)
    }

    /**
     * The engine first records the network as loaded and then notifies its listener.
     */
    override fun onLoad(incomingAd: RewardedAd) {
        Tools.log(null, "MyTargetRewardedAdAdapter\$AdListener: Ad loaded")
        val rewardedAdapter = primary as AdapterListenerHub
        val ad = rewardedAdapter.engine as RewardedEngine
        val listener = ad.currentAdapter
        if (listener === secondary as RewardedAdapter?) {
            val tracker = rewardedAdapter.network as NetworkConfig
            Tools.log(null, "MediationRewardedAdEngine\$AdapterListener: Data from ${tracker.name} ad network loaded successfully")
            ad.onNetworkLoaded(tracker, true)
            (ad.listener as RewardedEvents).loaded()
        }
    }

    /**
     * No-ad reports go to the hub together with the adapter. Unlike the other rewarded callbacks,
     * there is no current-adapter check here.
     */
    override fun onNoAd(bannerAdError: AdLoadingError, incomingAd: RewardedAd) {
        Tools.log(null, "MyTargetRewardedAdAdapter\$AdListener: No ad (${(bannerAdError as LoadErrorInfo).message})")
        (primary as AdapterListenerHub).handleNoAd(bannerAdError, secondary as RewardedAdapter?)
    }

    /**
     * Reward stats are sent first. The reward then goes to the engine's reward handler, and is
     * skipped when no handler is set.
     */
    override fun onReward(reward: AdReward, incomingAd: RewardedAd) {
        Tools.log(null, "MyTargetRewardedAdAdapter\$AdListener: onReward - default")
        val rewardedAdapter = primary as AdapterListenerHub
        val ad = rewardedAdapter.engine as RewardedEngine
        val listener = ad.currentAdapter
        if (listener === secondary as RewardedAdapter?) {
            val ctx = ad.context()
            if (ctx != null) {
                val tracker = rewardedAdapter.network as NetworkConfig
                StatSender.send(ctx, tracker.stats.urlsFor("reward"))
            }
            val rewardHandler = ad.rewardHandler as ValueHolder?
            if (rewardHandler != null) {
                rewardHandler.accept(reward)
            }
        }
    }

    /**
     * Cue-track role: secondary holds the event times and primary holds the cue for each time at
     * the same index.
     */
    override fun getEventTimeCount(): Int {
        return (secondary as LongArray).size
    }

    /**
     * Creates one caption track per format in primary, in list order, and stores it at the same
     * index of secondary. Each track takes a new id from the generator.
     */
    fun prepareTracks(output: ExtractorSink, idGenerator: TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = secondary as Array<TrackSink?>
            if (i >= outputs.size) {
                return
            }

            idGenerator.generateNewId()
            idGenerator.ensureInitialized()

            val trackOutput = output.track(idGenerator.trackId, 3)
            val channelFormat = (primary as List<*>)[i] as androidx.media3.common.b_2
            val mimeType = channelFormat.m
            // Only CEA-608 and CEA-708 MIME types pass. Any other type fails the argument check
            // and stops the remaining formats.
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Require.argument("Invalid closed caption MIME type provided: $mimeType", isCaption)
            var formatId = channelFormat.a
            // A format without an id takes the generator's current format id.
            if (formatId == null) {
                idGenerator.ensureInitialized()
                formatId = idGenerator.formatId
            }

            val builder = FormatBuilder()
            builder.id = formatId
            builder.sampleMimeType = MimeNames.normalize(mimeType)
            builder.selectionFlags = channelFormat.e
            builder.language = channelFormat.d
            builder.accessibilityChannel = channelFormat.E
            builder.initializationData = channelFormat.o

            trackOutput.format(androidx.media3.common.b_2(builder))
            outputs[i] = trackOutput
            i++
        }
    }

    fun dispatchDisabled(counters: DecoderStats) {
        // The empty synchronized block waits until any thread holding the stats' monitor releases
        // it before the task is posted. With no handler in primary, nothing is posted.
        synchronized(counters) {}
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(StatsTask(this, counters, 1))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(LoadEventTask(this, pair, loadInfo, loadData, 2))
        }
    }

    /**
     * Removed-key events carry the DRM state through IntEventTask, and session manager errors
     * carry the exception through DispatchTask.
     */
    override fun onDrmKeysRemoved(windowIndex: Int, mediaPeriodId: PeriodId?, state: Int) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(IntEventTask(this, pair, state, 3))
        }
    }

    override fun toString(): String {
        // Kind 15 prints the nine strengths of the solver variable in primary and then the
        // variable itself. Kind 23 prints both slots as a pair.
        return when (kind) {
            15 -> {
                var str = "[ "
                if (primary as SolverVar? != null) {
                    for (m in 0 until 9) {
                        str = "$str${(primary as SolverVar).strengths[m]} "
                    }
                }
                "$str] ${primary as SolverVar?}"
            }

            23 -> {
                "Pair{${primary} ${secondary}}"
            }

            else -> {
                super.toString()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kind 23 equals any ValuePair whose first and second equal primary and secondary,
            // with null matching null. All other kinds compare by identity.
            23 -> {
                var result = false
                if (other is ValuePair<*, *>) {
                    val first = other.first
                    if (first === primary || first != null && first == primary) {
                        val second = other.second
                        if (second === secondary || second != null && second == secondary) {
                            result = true
                        }
                    }
                }
                result
            }

            else -> {
                super.equals(other)
            }
        }
    }

    /**
     * Kind 28 wraps the list read-only, turning a null list into the empty list, and keeps the
     * bytes in secondary. i and label are not stored.
     */
    constructor(i: Int, label: String?, list: ArrayList<Any?>?, data: ByteArray?) {
        this.kind = 28
        this.primary = if (list == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(list)
        this.secondary = data
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Kind 23 XORs both slots' hash codes, counting null as 0, in line with its equals.
            23 -> {
                (primary?.hashCode() ?: 0) xor (secondary?.hashCode() ?: 0)
            }

            else -> {
                super.hashCode()
            }
        }
    }

    override fun getEventTime(index: Int): Long {
        // The index must lie between 0 and the event count minus 1; anything else fails a
        // precondition.
        Preconditions.checkArgument(index >= 0)
        val times = secondary as LongArray
        Preconditions.checkArgument(index < times.size)
        return times[index]
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = secondary as LongArray
        val index = ArraySearch.ceilIndex(times, timeUs, false)
        // When the ceiling search goes past the last event, -1 reports that there is no next
        // event.
        if (index >= times.size) {
            return -1
        }
        return index
    }

    override fun getCues(timeUs: Long): List<Caption> {
        // A -1 floor index, or a cue identical to Caption.EMPTY, yields the empty list. Otherwise
        // the single cue at that index is returned.
        val index = ArraySearch.floorIndex(secondary as LongArray, timeUs, false)
        if (index != -1) {
            val cue = (primary as Array<Caption>)[index]
            if (cue !== Caption.EMPTY) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.emptyList()
    }

    /**
     * Converts the type to its Java class and returns the serializer from that class's entry in
     * the ClassCache held in secondary.
     */
    override fun resolveBinding(type: TypeClass): TypeSerializer {
        val javaType = ClassMapping.toJavaClass(type)
        return ((secondary as ClassCache).get(javaType) as CacheEntry).serializer
    }

    override fun onTaskStarted(call: RemoteCall, response: CallResult) {
        (secondary as ExecutorCall).executor.execute(DispatchTask(3, this, primary as TaskCallback, response))
    }

    /**
     * Encoder role: the generator cache starts with the degree-0 generator, the constant
     * polynomial 1, so index n later holds the degree-n generator.
     */
    constructor(field: GaloisField) {
        this.kind = 11
        this.primary = field
        val arrayList = ArrayList<GaloisPoly>()
        this.secondary = arrayList
        arrayList.add(GaloisPoly(field, intArrayOf(1)))
    }

    override fun getValue(): Any? {
        return primary as UnprecomputeSpannable?
    }

    /**
     * Keyframe role: interpolatedValue reuses the new FrameInfo. By default, frameValue returns
     * the strategy held in secondary.
     */
    constructor(strategy: AnimationValue) {
        this.kind = 27
        this.primary = FrameInfo()
        this.secondary = strategy
    }

    /**
     * Kind 15 keeps the row in secondary. primary stays null, which toString prints as an empty
     * strength list.
     */
    constructor(row: GoalRow) {
        this.kind = 15
        this.secondary = row
    }

    /**
     * Holds one output slot per format, all null until prepareTracks fills them.
     */
    constructor(formats: List<*>) {
        this.kind = 19
        this.primary = formats
        this.secondary = arrayOfNulls<TrackSink>(formats.size)
    }

    constructor(backend: Backend) {
        this.kind = 0
        this.primary = backend
        this.secondary = BackendAdapter(backend, 3)
    }

    /**
     * primary holds the strategies tried in order, and the FallbackTrimmer in secondary is the
     * last resort.
     */
    constructor(strategies: Array<TrimmingStrategy>) {
        this.kind = 24
        this.primary = strategies
        this.secondary = FallbackTrimmer()
    }

    override fun getRoot(): View {
        // Both branches return primary as the root layout; kind 3 gets nothing different.
        return when (kind) {
            3 -> primary as ConstraintLayout
            else -> primary as ConstraintLayout
        }
    }

    override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: PeriodId?, exc: Exception) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(DispatchTask(23, this, pair, exc))
        }
    }

    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(LoadEventTask(this, pair, loadInfo, loadData, 0))
        }
    }

    /**
     * Queue role: primary is the head and secondary the tail, with both null meaning empty. Nodes
     * join at the tail, so takeHead returns them first in, first out. After each append, notifyAll
     * wakes threads waiting on this instance's monitor.
     */
    @Synchronized
    fun appendNode(node: QueueNode?) {
        val lastNode = secondary as QueueNode?

        if (lastNode != null) {
            lastNode.next = node
            secondary = node
        } else {
            if (primary as QueueNode? != null) {
                // A head without a tail means the two slots are out of step, so the append fails.
                throw IllegalStateException("Head present, but no tail")
            }
            secondary = node
            primary = node
        }

        (this as Object).notifyAll()
    }

    /**
     * Removes and returns the head, or null at once when the queue is empty. When the last node
     * leaves, the tail is cleared too, so the next append starts a fresh queue.
     */
    @Synchronized
    fun takeHead(): QueueNode? {
        val head = primary as QueueNode?

        if (head != null) {
            primary = head.next
            if (primary == null) {
                secondary = null
            }
        }

        return head
    }

    override fun onDrmSessionReleasedAll(windowIndex: Int, mediaPeriodId: PeriodId?) {
        buildPair(windowIndex, mediaPeriodId)?.let { pair ->
            val mediaSourceEventDispatcher = (secondary as SourceList).eventHandler
            (mediaSourceEventDispatcher as SystemEventHandler).post(DrmEventTask(this, pair, 3))
        }
    }

    /**
     * Kind 14 detects the development platform once. A unity_version string resource means Unity,
     * with the version in secondary. Otherwise a flutter_assets/NOTICES.Z asset means Flutter.
     * Failing both, the slots stay null.
     */
    constructor(contextRef: ContextRef) {
        this.kind = 14
        val r = ResourceLookup.identifier(
            contextRef.context as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        val context = contextRef.context as Context
        if (r != 0) {
            this.primary = "Unity"
            val str = context.resources.getString(r)
            this.secondary = str
            val message = "Unity Editor version is: $str"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            if (context.assets != null) {
                isFlutter = try {
                    // The asset is opened only to test that it exists; the stream is closed at
                    // once, and an IOException means it is absent.
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    if (stream != null) {
                        stream.close()
                    }
                    true
                } catch (e: IOException) {
                    false
                }
            }
            if (isFlutter) {
                this.primary = "Flutter"
                this.secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                this.primary = null
                this.secondary = null
            }
        }
    }

    /**
     * Creates an empty marker file named by primary in the registry's directory. createNewFile
     * leaves an existing file alone, and IO failures are logged rather than thrown.
     */
    fun createMarkerFile() {
        val markerId = primary as String
        try {
            val registry = secondary as SourceRegistry
            File(registry.directory as File, markerId).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerId", e)
        }
    }

    fun failDrmSessions(exc: Exception, isDrmError: Boolean) {
        secondary = null

        // The sessions are copied and the set is cleared before any session is told, so the loop
        // walks a fixed snapshot even if a session touches the set while failing.
        val sessions = primary as HashSet<*>
        val snapshot = FrozenList.copyOf(sessions)
        sessions.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as com.google.android.exoplayer2.drm.a_2
            // Each session gets code 1 for a DRM error and 3 otherwise.
            session.i(exc, if (isDrmError) 1 else 3)
        }
    }

    override fun onBannerAdFailed(error: AdLoadingError) {
        val adError = AdError(100, (error as LoadErrorInfo).message, "com.my.target.ads")
        Log.e("MyTargetAdapter", adError.message)
        (primary as MediationBannerListener).onAdFailedToLoad(secondary as MyTargetAdapter?, adError)
    }

    /**
     * A click is reported as clicked, opened and left-application, in that order.
     */
    override fun onBannerAdClicked() {
        Log.d("MyTargetAdapter", "Banner mediation Ad clicked.")
        val bannerListener = primary as MediationBannerListener
        val adapter = secondary as MyTargetAdapter?
        bannerListener.onAdClicked(adapter)
        bannerListener.onAdOpened(adapter)
        bannerListener.onAdLeftApplication(adapter)
    }

    override fun onBannerAdShown() {
        Log.d("MyTargetAdapter", "Banner mediation Ad show.")
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        // Insets are requested again before the wrapped callback builds the mode.
        val viewGroup = (secondary as CompatDelegate).contentRoot
        val animatorMap = ViewSupport.animatorMap
        InsetsSupport.requestApplyInsets(viewGroup)
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Reference-counted release: under this instance's monitor the holder count drops, and at zero
     * the entry is removed and may be pooled. The entry's own lock is unlocked only after the
     * monitor is let go.
     */
    fun releaseLock(str: String?) {
        val poll = synchronized(this) {
            val entry = (primary as HashMap<String?, Any?>)[str]
            // A key with no entry, meaning it was never taken or is already fully released, fails
            // here.
            ArgumentChecks.requireNonNull(entry, "Argument must not be null")
            val lockEntry = entry as KeyLock
            val holders: Int = lockEntry.holders
            // A count below 1 means more releases than acquisitions for this key.
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $str, interestedThreads: ${lockEntry.holders}"
                )
            }
            val remaining = holders - 1
            lockEntry.holders = remaining
            // The last holder removes the key, so the map only keeps keys still in use.
            if (remaining == 0) {
                val remove = (primary as HashMap<String?, Any?>).remove(str) as KeyLock
                // The removed entry must be the one just counted down; anything else means the
                // key's entry changed mid-release.
                if (remove != lockEntry) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: $lockEntry, but actually removed: $remove, safeKey: $str")
                }
                val pool = secondary as ValueHolder
                synchronized(pool.items as ArrayDeque<*>) {
                    // At most 10 spare entries are kept in the pool; any more are dropped.
                    if ((pool.items as ArrayDeque<*>).size < 10) {
                        (pool.items as ArrayDeque<Any?>).offer(remove)
                    }
                }
            }
            lockEntry
        }
        poll.lock.unlock()
    }
}
