/*
 * Routes callbacks from many unrelated interfaces through one class, where the constructor's kind
 * number picks the branch and target is cast to whatever type that branch needs. Every method
 * casts target on entry, so an adapter whose kind or target does not fit the interface it is
 * handed to fails with a ClassCastException when the callback fires, not at construction. Only
 * apply, matches, onActivityResult, invoke and onImpression switch on kind; the other methods
 * ignore it. The secondary constructors drop their extra arguments and keep only a target and a
 * kind.
 */
package listeners

import com.facebook.appevents.AnalyticsUtils
import analytics.EventTime
import analytics.MetricsListener

import android.view.Display
import android.view.View

import androidx.media3.common.Metadata

import arch.Mapper
import camera.CaptureSession
import collect.CapacityUtil
import collect.Checks
import collect.ImmutableSequence
import collect.ImmutableSequences
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.applovin.impl.tl
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.data.model.Timer
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.HomeFragmentV2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.IncomingCallFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.PreviewBaldBeardFaceFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import com.unity3d.ads.IUnityAdsTokenListener
import com.vungle.ads.e1_2
import com.vungle.ads.f0_2
import com.vungle.ads.internal.V_2
import common.Values
import concurrent.Completer
import concurrent.FutureResolver
import config.ConfigEncoder
import app.binding.SoundDetailBinding
import dialog.TimerSelectionListener
import display.DisplayChangeListener
import exocodec.DecoderInfo
import exocodec.DecoderScoreProvider
import exocodec.DecoderUtil
import exoformat.TrackFormat
import extractor.SeekConverter
import extractor.StreamInfo
import mapping.ValueMapper
import mediacodec.CodecInfo
import mediacodec.CodecUtil
import mediacodec.ScoreProvider
import permission.PermissionViewModel
import player.PlaybackError
import player.PlayerListener
import player.TrackGroup
import provider.ValueProvider
import report.Report
import result.ResultCallback
import app.garrolor.CountdownTimer
import source.LoadEventInfo
import source.MediaLoadData
import storage.ReportStore
import tasks.TaskRunnable
import trackselection.SelectionParameters
import trackselection.TrackFactory
import trackselection.TrackInfo
import transform.TransformValue
import util.ListenerEvent
import util.Logger
import values.ValueHolder
import video.FrameReleaseHelper

import java.io.IOException
import java.util.Arrays

/**
 * One callback object shared by many call sites: [kind] selects the behavior,
 * [target] is the object the callback works on.
 */
class ListenerAdapter(val target: Any?, val kind: Int) : com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, ListenerEvent, Mapper, com.facebook.internal.o_2, IUnityAdsTokenListener, OnCompleteListener<Any?>, SkuDetailsResponseListener, com.my.tracker.obfuscated.p_2.c_2, V_2, OnSuccessListener<Any?>, SeekConverter, ScoreProvider, DisplayChangeListener, ValueMapper, ResultCallback, TimerSelectionListener, DecoderScoreProvider, TrackFactory, ValueProvider, FutureResolver {

    /**
     * The event time is accepted but not stored, so the adapter is the same as one built with the
     * primary constructor.
     */
    constructor(eventTime: EventTime?, target: Any?, kind: Int) : this(target, kind)

    /**
     * Only mediaLoadData survives, fixed to kind 13; invoke has no kind-13 branch, so such an
     * adapter falls to its last branch and copies the data type into a MetricsListener's
     * loadDataType.
     */
    constructor(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        isCanceled: Boolean
    ) : this(mediaLoadData, 13)

    /**
     * The session update runs later on the session's own executor, with the completer handed to
     * the task; the string returned at once is only a label, not a result of the update.
     */
    override fun updateSessionConfig(completer: Completer): Any {
        val coreScanner = target as CaptureSession
        coreScanner.executor.execute(TaskRunnable(1, coreScanner, completer))
        return "updateSessionConfigAsync"
    }

    /**
     * Hands the list, which may be null, straight to target.
     */
    override fun a(list: MutableList<*>?) {
        (target as com.my.tracker.obfuscated.u_2).b(list)
    }

    /**
     * Kind 2 delegates with target and p0 cast; kind 18 returns p0 with only a cast; every other
     * kind ignores p0 and returns target itself.
     */
    override fun apply(p0: Any?): Any? {
        return when (kind) {
            2 -> com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.d_2, p0 as tl)
            18 -> p0 as TransformValue?
            else -> target as ValueHolder?
        }
    }

    override fun createTracks(
        rendererIndex: Int,
        trackGroups: TrackGroup,
        formatSupport: IntArray
    ): ImmutableSequence {
        // The check runs on the constant 4, which is also the starting array size, so it always
        // passes.
        Checks.checkNonNegative(4, "initialCapacity")
        var tracks = arrayOfNulls<Any>(4)
        var count = 0
        // Builds one TrackInfo per group index, paired with formatSupport[i], so formatSupport
        // needs at least trackGroups.length entries. With 6 groups the array of 4 is full after
        // four tracks and is copied into the larger capacity CapacityUtil picks for 5.
        for (i in 0..<trackGroups.length) {
            val track = TrackInfo(
                rendererIndex,
                trackGroups,
                i,
                target as SelectionParameters,
                formatSupport[i]
            )
            // Grow the backing array when it is full.
            if (tracks.size < count + 1) {
                tracks = Arrays.copyOf(tracks, CapacityUtil.expandedCapacity(tracks.size, count + 1))
            }
            tracks[count] = track
            count++
        }
        // Only the first count slots are passed on, so the unused null slots at the end of the
        // array are never exposed.
        return ImmutableSequences.fromArray(count, tracks)
    }

    /**
     * Returns 1 only when the codec's MIME type equals the format's own or its alternative type
     * and the codec reports the format as supported; in every other case it returns 0.
     */
    override fun matches(info: Any?): Int {
        return when (kind) {
            16 -> {
                val info = info as CodecInfo
                val format: androidx.media3.common.b_2 = target as androidx.media3.common.b_2
                if (
                    !(info.mimeType.equals(format.m) || info.mimeType.equals(CodecUtil.alternativeMimeType(format))) ||
                    !info.isFormatSupported(format, false)
                ) 0 else 1
            }
            else -> {
                // Every kind other than 16 treats target as a TrackFormat and applies the same
                // two-part test with the decoder helpers.
                val decoderInfo = info as DecoderInfo
                val format: TrackFormat = target as TrackFormat
                if (
                    !(decoderInfo.mimeType.equals(format.mimeType) || decoderInfo.mimeType.equals(DecoderUtil.alternativeMimeType(format))) ||
                    !decoderInfo.isFormatSupported(format, false)
                ) 0 else 1
            }
        }
    }

    override fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // At 60 Hz the period is 1E09 / 60 = 16666666 ns after truncation, and the offset is
            // 16666666 * 80 / 100 = 13333332 ns, that is 80 percent of one frame.
            helper.refreshPeriodNs = (1E09 / display.refreshRate).toLong()
            helper.frameOffsetNs = helper.refreshPeriodNs * 80L / 100L
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display both fields get the same fixed constant instead of values derived
            // from a refresh rate.
            helper.refreshPeriodNs = -9223372036854775807L
            helper.frameOffsetNs = -9223372036854775807L
        }
    }

    /** Kind 17: a tab of the sticker sheet shows that category's stickers (1 bald, 2 beard). */
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        val fragment = target as app.sounds.ui.MainNavFragment
        val viewModel = fragment.viewModel.value as app.prank.feature.HomeViewModel
        // Any item other than the beard tab selects category 1; returning true accepts the
        // selection.
        viewModel.sourceState.j(if (item.itemId == com.lanvetra.pranksounds.funnyjoke.R.id.tab_beard) 2 else 1)
        return true
    }

    /**
     * result must be a Boolean for every kind but 20, which ignores it; kinds 19 and 21 push the
     * grant, true or false, into their fragment's permission state.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            19 -> {
                val isAgree = result as Boolean
                val fragment = target as BugInsectListFragment
                (fragment.permissionViewModelLazy.value as PermissionViewModel).permissionGranted.setValue(isAgree)
                return
            }

            20 -> {
                val fragment = target as HomeFragmentV2
                fragment.homeViewModel().refresh()
                return
            }

            21 -> {
                val isAgree = result as Boolean
                val fragment = target as IncomingCallFragment
                (fragment.callPermissionViewModelLazy.value as PermissionViewModel).permissionGranted.setValue(isAgree)
                return
            }

            else -> {
                // The remaining kinds act only on a grant; a refusal does nothing.
                if (result as Boolean) {
                    (target as PreviewBaldBeardFaceFragment).onPermissionGranted()
                }
                return
            }
        }
    }

    /**
     * Kind 0 delivers the metadata, kind 11 stores the error, kind 12 adds decoder counts, and
     * every other kind, 13 included, records the load data type.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> (p0 as PlayerListener).onMetadata(target as Metadata)
            11 -> {
                (p0 as MetricsListener).pendingError = target as PlaybackError
            }

            12 -> {
                val format = p0 as MetricsListener
                val format2 = target as DecoderCounters
                // Counts are added rather than assigned, so each call accumulates onto the
                // listener's running totals.
                format.droppedFrameCount += format2.droppedBufferCount
                format.skippedFrameCount += format2.skippedBufferCount
            }

            else -> {
                (p0 as MetricsListener).loadDataType = (target as MediaLoadData).dataType
            }
        }
    }

    /**
     * Kind 8 goes to the f0_2 target; all other kinds treat target as e1_2.
     */
    override fun onImpression(p0: View) {
        if (kind != 8) {
            e1_2.a(target as e1_2, p0)
        } else {
            f0_2.d(target as f0_2, p0)
        }
    }

    /**
     * Forwards p0, which must be an AppSetIdInfo, together with target to a helper.
     */
    override fun onSuccess(p0: Any?) {
        com.vungle.ads.internal.platform.b_2.b(target as com.vungle.ads.internal.platform.b_2, p0 as AppSetIdInfo)
    }

    /**
     * A null token is passed on as an empty string, since the callback needs a non-null value.
     */
    override fun onUnityAdsTokenReady(p0: String?) {
        (target as SignalCallbacks).onSuccess(p0 ?: "")
    }

    override fun getDurationUs(timeUs: Long): Long {
        val metadata = target as StreamInfo
        // Converts microseconds to a sample index and clamps it. At 44100 Hz, 2000000 us gives
        // 88200; with 50000 total samples that is clamped to 49999, and a negative time clamps to
        // 0.
        return Values.constrain(
            timeUs * metadata.sampleRate / 1000000L,
            0L,
            metadata.totalSamples - 1L
        )
    }

    override fun onTimerSelected(index: Int, isRestart: Boolean) {
        val fragment = target as SoundDetailFragment
        // The timer is looked up for every index, but its values are used only for indices 0
        // through 6; any other index leaves millis at 0, so no countdown starts.
        val timer = Timer.getTimerByPos(index)
        var millis: Long = 0
        var seconds = ""
        when (index) {
            // Index 0 cancels any running countdown, hides the repeat label and lets a touch play
            // again.
            0 -> {
                (fragment.binding as SoundDetailBinding).tvRepeat.visibility = View.INVISIBLE
                ConfigEncoder.timer?.cancel()
                fragment.playOnTouch = true
                millis = timer.valueInMs
                seconds = timer.textValue
            }

            1, 2, 3, 4, 5, 6 -> {
                millis = timer.valueInMs
                seconds = timer.textValue
            }
        }
        // A nonzero duration shows the repeat label, stops any sound now playing, and starts a
        // fresh countdown whose ticks and end go back to the fragment.
        if (millis != 0L) {
            com.facebook.applinks.b_2.show((fragment.binding as SoundDetailBinding).tvRepeat)
            if (fragment.getPlayer().isPlaying()) {
                fragment.getPlayer().stop()
                fragment.getControls().stop()
                fragment.resetPressedView((fragment.binding as SoundDetailBinding).iconA)
            }
            // The previous countdown is cancelled before being replaced, so only the one in
            // ConfigEncoder keeps running. Until it ends, a touch does not play.
            ConfigEncoder.timer?.cancel()
            ConfigEncoder.timer =
                CountdownTimer(millis, fragment::updateTimerText, fragment::onTimerFinished)
            ConfigEncoder.timer!!.start()
            fragment.playOnTouch = false
        }
        // A missing current sound is logged with an empty name, and seconds stays empty when the
        // index matched no branch.
        if (isRestart) {
            val soundName = (fragment.getSoundViewModel().currentSound.value as Sound?)?.name ?: ""
            AnalyticsUtils.logEvent(
                fragment,
                "click_play_after",
                mapOf("sound_id" to soundName, "seconds_id" to seconds.trim())
            )
        }
    }

    /**
     * Only with showLog set is target parsed as a Report; it is saved under its own file name only
     * when both header and content are present, and exceptions from parsing or saving are caught
     * and dropped.
     */
    override fun d(showLog: Boolean) {
        if (showLog) {
            try {
                Report(target as String?).let { params: Report ->
                    if (params.header != null && params.content != null) {
                        ReportStore.save(params.fileName, params.toString())
                    }
                }
            } catch (exception: Exception) {
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Forwards the finished task unchanged, with target, to a helper.
        com.my.tracker.obfuscated.r_2.b_2.b(target as com.my.tracker.obfuscated.r_2.c_2, task)
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        // Passes the billing result and the list, which may be null, straight to a helper along
        // with target.
        com.my.tracker.obfuscated.t_2.b(target as com.my.tracker.obfuscated.t_2, billingResult, list)
    }

}
