/*
 * Runs one deferred action picked by an integer kind code, casting the stored target and payload
 * to whatever types that kind expects. The three values are fixed when the object is built, and
 * nothing happens until run() is called, so the action runs on whichever thread calls it. The
 * kinds cover screen navigation with argument bundles, notification setup after the splash screen,
 * seek-map updates for a progressive media source, forwarding player events to analytics, media
 * session acquisition, lock-guarded commands, and calls into SDK helpers. If kind does not match
 * the real types of target or payload, the cast throws a ClassCastException, and any unlisted kind
 * goes to Gb_2.a.
 */
package app.dispatch3

import com.facebook.appevents.AnalyticsUtils
import videoformat.StreamFormat
import drmformat.DrmEventListener
import kotlin.Lazy as LazyValue
import android.app.Activity
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.G_2
import androidx.media3.extractor.metadata.icy.IcyHeaders
import app.dispatch.LambdaDispatch
import app.prank.feature.DetailViewModel
import app.shared.MultiTypeHolder
import app.ui.helpers.BaseFragment
import app.ui.helpers.IncomingCallFragmentArgs
import app.ui.helpers.SoundDetailArgs
import app.work.WorkManagerHolder
import ads.config.CallbackRunnable
import ads.manager.DispatchingRenderer
import ads.manager.PlaybackDetails
import ads.manager.PlayerEventDispatcher
import ads.manager.PlayerEventRunnable
import com.veltelix.ads.NativeAdView
import com.veltelix.notification.NotificationConfig
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.gson.Gson
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import com.lanvetra.pranksounds.funnyjoke.data.model.VideoCallStatus
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.CallModelListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.FunnySoundsFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.HomeFragmentV2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SplashFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombListFragment
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.B6_2
import com.inmobi.media.G0_2
import com.inmobi.media.Gb_2
import com.inmobi.media.H1
import analytics.EventBroadcaster
import analytics.EventSnapshot
import analytics.StringEventNotifier
import backpress.BackDispatcher
import backpress.BackDispatcherOwner
import sender.ForcedEventSender
import drm.MediaSourceManager
import drm.MediaSourceRequest
import loader.UriLoader
import fonts.FontLoader
import transport.EventPriority
import transport.EventTransport
import transportruntime.TransportImplWrapper
import transportruntime.TransportJob
import transportruntime.TransportRuntime
import source.GapSeekMap
import source.ProgressiveSource
import extractor.SeekMap
import extractor.UnseekableSeekMap
import listeners.MediaItemEvent
import listeners.PlayerInternal
import appopen.AppOpenAdHolder
import banner.BannerListener
import workutil.CancelWorkTask
import workutil.ReleasableLock
import notifications.NotificationHelper
import config.PreferenceStore
import logging.ConfigParser
import platform.PlatformUtil
import java.io.Serializable
import java.util.concurrent.CountDownLatch

/**
 * Holds one action: kind selects the branch in run(), and target and payload are read only through
 * the casts that branch makes. Neither target nor payload is checked against kind ahead of time.
 */
class CallbackRunner(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        // Branch order has no effect, since each kind appears once. A kind with no branch of its
        // own is passed to Gb_2.a with the raw payload.
        when (kind) {
            19 -> {
                // Nothing is shown if the holder has no ad or the payload Activity is null; in
                // both cases the branch returns without any signal.
                val holder = target as AppOpenAdHolder
                val ad: AppOpenAd? = holder.appOpenAd
                if (ad != null) {
                    val activity = payload as Activity?
                    if (activity != null) {
                        ad.show(activity)
                    }
                }
            }
            18 -> {
                val fragment = target as Fragment
                // The fragment is not used directly here. The work is wrapped in a LambdaDispatch
                // of kind 19, with the payload cast to a nullable Int, and handed to
                // AnalyticsUtils.runIfActive.
                AnalyticsUtils.runIfActive(fragment, LambdaDispatch(19, fragment, payload as Int?)::run)
            }
            12 -> {
                val feature = target as FeatureV2
                val fragment: BaseFragment<*> = payload as HomeFragmentV2
                // This mapping from feature to event and destination is repeated word for word in
                // kind 13, so a change to one must be copied to the other. HAIR_CLIPPER and
                // TASER_GUN call fragment methods and log nothing here, and any other feature does
                // nothing.
                when (feature) {
                    FeatureV2.HAIR_CLIPPER -> fragment.openLanveTra()
                    FeatureV2.FUNNY_SOUNDS -> {
                        AnalyticsUtils.logEvent(fragment, "click_funny_sound_home", null)
                        AnalyticsUtils.navigate(fragment, 2131362250, null)
                    }
                    FeatureV2.TASER_GUN -> fragment.openTaserGun()
                    FeatureV2.BALD_FACE -> {
                        AnalyticsUtils.logEvent(fragment, "click_bald_beard_home", null)
                        AnalyticsUtils.navigate(fragment, 2131361967, null)
                    }
                    FeatureV2.BUG_SCREEN -> {
                        AnalyticsUtils.logEvent(fragment, "click_bug_camera_home", null)
                        AnalyticsUtils.navigate(fragment, 2131362029, null)
                    }
                    FeatureV2.TIMER_BOMB -> {
                        AnalyticsUtils.logEvent(fragment, "click_timer_bomb_home", null)
                        AnalyticsUtils.navigate(fragment, 2131362993, null)
                    }
                    FeatureV2.CALL_MODEL -> {
                        AnalyticsUtils.logEvent(fragment, "click_fake_call", null)
                        AnalyticsUtils.navigate(fragment, 2131362041, null)
                    }
                    else -> {}
                }
            }
            13 -> {
                val feature = target as FeatureV2
                // Same mapping as kind 12, but started from a SoundDetailFragment. It logs the
                // same event names, including the ones that end in "_home".
                val fragment: BaseFragment<*> = payload as SoundDetailFragment
                when (feature) {
                    FeatureV2.HAIR_CLIPPER -> fragment.openLanveTra()
                    FeatureV2.FUNNY_SOUNDS -> {
                        AnalyticsUtils.logEvent(fragment, "click_funny_sound_home", null)
                        AnalyticsUtils.navigate(fragment, 2131362250, null)
                    }
                    FeatureV2.TASER_GUN -> fragment.openTaserGun()
                    FeatureV2.BALD_FACE -> {
                        AnalyticsUtils.logEvent(fragment, "click_bald_beard_home", null)
                        AnalyticsUtils.navigate(fragment, 2131361967, null)
                    }
                    FeatureV2.BUG_SCREEN -> {
                        AnalyticsUtils.logEvent(fragment, "click_bug_camera_home", null)
                        AnalyticsUtils.navigate(fragment, 2131362029, null)
                    }
                    FeatureV2.TIMER_BOMB -> {
                        AnalyticsUtils.logEvent(fragment, "click_timer_bomb_home", null)
                        AnalyticsUtils.navigate(fragment, 2131362993, null)
                    }
                    FeatureV2.CALL_MODEL -> {
                        AnalyticsUtils.logEvent(fragment, "click_fake_call", null)
                        AnalyticsUtils.navigate(fragment, 2131362041, null)
                    }
                    else -> {}
                }
            }
            14 -> {
                val fragment = target as SoundListFragment
                val sound = payload as Sound
                // The category id comes from a lazy value cast to Number before toInt(), so the
                // lazy can hold any numeric type, for example a Long 5 becomes 5.
                AnalyticsUtils.navigate(
                    fragment,
                    2131362909,
                    SoundDetailArgs(
                        fragment.currentFeature(),
                        (fragment.categoryIdLazy.value as Number).toInt(),
                        sound
                    ).toBundle()
                )
            }
            15 -> { val fragment = payload as SplashFragment
                // If there is no application context, the whole branch is skipped, including the
                // view model refresh at the end.
                val applicationContext: Context? = (target as G_2).applicationContext
                if (applicationContext != null) {
                    val configJson = PreferenceStore(8).getString("hair_clipper_notification")
                    // A stored value that is present but empty takes the else path below, which
                    // cancels the "DailyWorker" work exactly as a config with no notifications
                    // does.
                    if (configJson.length > 0) {
                        try {
                            // The parsed config is serialized again before it is stored, so the
                            // saved copy holds only what NotificationConfig keeps, not the raw
                            // preference text. A parse failure is caught just below, so nothing is
                            // stored, scheduled or cancelled.
                            val config = Gson().fromJson(configJson, NotificationConfig::class.java)
                            val holder = MultiTypeHolder(applicationContext)
                            val storedJson = Gson().toJson(config)
                            ((holder.preferences as LazyValue<*>).value as SharedPreferences).edit()
                                .putString("KEY_NOTIFICATION_CONFIG", storedJson).apply()
                            // No notifications configured: cancel the scheduled daily worker
                            if (config.notifications.isEmpty()) {
                                // The cancel task runs on the WorkManager task executor, so the
                                // work is cancelled after this call returns, not during it.
                                try {
                                    val workManager = WorkManagerHolder.getInstance(applicationContext)
                                    val cancelTask = CancelWorkTask(workManager, "DailyWorker", true)
                                    workManager.taskExecutor.execute(cancelTask)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else
                                NotificationHelper.schedule(applicationContext, config, 2131231280)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val workManager = WorkManagerHolder.getInstance(applicationContext)
                            val cancelTask = CancelWorkTask(workManager, "DailyWorker", true)
                            workManager.taskExecutor.execute(cancelTask)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // This runs after every config outcome, including a failed parse, because each
                    // path above catches its own exceptions. It does not run when the context is
                    // null.
                    val viewModel = fragment.viewModel
                    viewModel.result.update(viewModel.repository.load())
                }
            }
            16 -> {
                val fragment = target as TimerBombListFragment
                val bomb = payload as TimerBomb
                val bundle = Bundle()
                // The key is chosen by checking TimerBomb's class, not the object. If TimerBomb
                // were neither Parcelable nor Serializable, the bundle would have no "bomb" entry,
                // yet navigation would still happen.
                if (Parcelable::class.java.isAssignableFrom(TimerBomb::class.java)) {
                    bundle.putParcelable("bomb", bomb)
                } else if (Serializable::class.java.isAssignableFrom(TimerBomb::class.java)) {
                    bundle.putSerializable("bomb", bomb as Serializable)
                }
                AnalyticsUtils.navigate(fragment, 2131362991, bundle)
            }
            17 -> {
                val source = target as ProgressiveSource
                val icyHeaders: IcyHeaders? = source.icyHeaders
                val seekMap = payload as SeekMap
                // Streams with ICY headers are treated as unseekable
                source.seekMap = if (icyHeaders == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                // If the extractor gives no duration (the sentinel -9223372036854775807L) but the
                // source already has one, the current map is wrapped in a GapSeekMap built around
                // the source. durationUs is then read back from whichever map ends up installed.
                if (seekMap.getDurationUs() == -9223372036854775807L && source.durationUs != -9223372036854775807L) {
                    source.seekMap = GapSeekMap(source, source.seekMap)
                }
                source.durationUs = source.seekMap.getDurationUs()
                // Live means the length is unknown and the payload map has no duration. For
                // example, a stream with unknown length and a sentinel duration gets dataType 7;
                // anything else gets 1.
                val isLive = !source.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L
                source.isLive = isLive
                source.dataType = if (isLive) 7 else 1
                val durationUs = source.durationUs
                // seekable is read from the payload map, not from source.seekMap, so it can differ
                // from the map that was just installed.
                val seekable = seekMap.isSeekable()
                val live = source.isLive
                source.listener.onSourceInfoRefreshed(durationUs, seekable, live)
                // Only the first seek map completes preparation; later ones only refresh the
                // listener with new source info.
                if (!source.prepared) {
                    source.maybeFinishPrepare()
                }
            }
            11 -> {
                val fragment = target as FunnySoundsFragment
                val category = payload as SoundCategory
                val feature = Feature.FUNNY_SOUNDS
                val id = category.id
                val name = category.name
                val bundle = Bundle()
                // The feature is always FUNNY_SOUNDS. The key type follows the same class check
                // used for kind 16, and the category id and name are added as a plain int and
                // string.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    bundle.putParcelable("feature", feature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    bundle.putSerializable("feature", feature)
                }
                bundle.putInt("categoryId", id)
                bundle.putString("categoryName", name)
                AnalyticsUtils.navigate(fragment, 2131362910, bundle)
            }
            10 -> {
                val fragment = target as CallModelListFragment
                val callModel = payload as CallModel
                // An incoming-call screen is always opened with 0 and VideoCallStatus.INCOMING,
                // and only the CallModel comes from the caller.
                AnalyticsUtils.navigate(fragment, 2131362341, IncomingCallFragmentArgs(callModel, 0, VideoCallStatus.INCOMING).toBundle())
            }
            1 -> BackDispatcherOwner.addObserverForBackInvoker(target as BackDispatcherOwner, payload as BackDispatcher)
            // The lock is released in finally, so it is freed even when the command throws, and
            // the exception still propagates. Kind 6 does the same thing, but with target and
            // payload swapped.
            21 -> {
                val command = target as Runnable
                val lock = payload as ReleasableLock
                try {
                    command.run()
                } finally {
                    lock.release()
                }
            }
            0 -> { val reference = target as DrmSessionReference
                val manager: com.google.android.exoplayer2.drm.b_2 = reference.manager
                // This is the same flow as kind 5, using short member names. A session is stored
                // and the reference added to manager.n only while manager.p is nonzero and the
                // reference has not been released.
                if (manager.p != 0 && !reference.isReleased) {
                    val looper: Looper = manager.t
                    reference.session = manager.f(looper, reference.eventDispatcher, payload as DrmEventListener, false)
                    manager.n.add(reference)
                }
            }
            23 -> InMobiBanner.a((target as InMobiBanner), (payload as BannerListener))
            22 -> {
                // The payload is wrapped in a CallbackRunnable of kind 3 before it is posted.
                // runOnUiThread runs it at once if the caller is already on the UI thread;
                // otherwise it is queued.
                val task = CallbackRunnable(payload as Runnable, 3)
                (target as Activity).runOnUiThread(task)
            }
            // Here the lock is the target and the command is the payload, the reverse of kind 21.
            // The release order is the same.
            6 -> {
                val command = payload as Runnable
                val lock = target as ReleasableLock
                try {
                    command.run()
                } finally {
                    lock.release()
                }
            }
            7 -> {
                val loader = target as UriLoader
                val uri = payload as Uri
                // The pending flag is cleared before load(uri) starts, so load never sees the
                // request as still pending.
                loader.isPending = false
                loader.load(uri)
            }
            8 -> {
                val fontLoader = target as FontLoader
                val typeface = payload as Typeface

                // The typeface is passed on unchanged. This branch does no other work.
                fontLoader.onTypefaceLoaded(typeface)
            }
            9 -> {
                val fragment = target as BugInsectListFragment
                val insect = payload as BugInsect
                val bundle = Bundle()
                // The key is chosen by the same class check used for kinds 16 and 11, and the
                // entry is stored as "bugInsect".
                if (Parcelable::class.java.isAssignableFrom(BugInsect::class.java)) {
                    bundle.putParcelable("bugInsect", insect)
                } else if (Serializable::class.java.isAssignableFrom(BugInsect::class.java)) {
                    bundle.putSerializable("bugInsect", insect as Serializable)
                }
                AnalyticsUtils.navigate(fragment, 2131362028, bundle)
            }
            4 -> { val sender = target as ForcedEventSender
                // Asks for an upload at HIGHEST priority, but only when the transport is a
                // TransportImplWrapper; any other transport is logged at warning level (Log level
                // 5). Any exception is swallowed, and the latch is counted down after the try in
                // every case, so a thread waiting on it is always released.
                try {
                    val transport: EventTransport = sender.transport
                    val priority = EventPriority.HIGHEST
                    if (transport is TransportImplWrapper) {
                        val job: TransportJob = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.logAndUpdateState(job, 1)
                    } else {
                        val tag = ConfigParser.tag("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                }
                (payload as CountDownLatch).countDown()
            }
            // The event is built here but delivered later on the dispatcher's handler. If that
            // handler is null, the playback details are dropped without any signal.
            3 -> { val dispatcher = ((target as com.facebook.a_2).c as DispatchingRenderer).eventDispatcher
                val handler: Handler? = dispatcher.handler
                handler?.post(PlayerEventRunnable(dispatcher, payload as PlaybackDetails, 1))
            }
            20 -> { val sdkFlag = NativeAdView.z
                (target as NativeAdView).removeView(payload as FrameLayout)
            }
            24 -> { val dispatcher = target as PlayerEventDispatcher
                val sdkInt = PlatformUtil.sdkInt
                val player: PlayerInternal = dispatcher.listener.player
                val format = payload as StreamFormat
                // The player's videoFormat is assigned before listeners are notified, so any
                // listener that reads the player during event 25 sees the new format.
                player.videoFormat = format
                val event = MediaItemEvent(format)
                player.listeners.send(25, event)
            }
            25 -> { val dispatcher = target as PlayerEventDispatcher
                val sdkInt = PlatformUtil.sdkInt
                val collector: EventBroadcaster = dispatcher.listener.player.analyticsCollector
                // One snapshot is taken and used both as the event time in sendEvent and inside
                // the event object, so both carry the same moment. Kinds 26 and 2 follow the same
                // pattern.
                val eventTime: EventSnapshot = collector.generateEventSnapshot()
                collector.sendEvent(eventTime, 1030, com.unity3d.services.core.webview.bridge.a_2(eventTime, payload as Exception, 6))
            }
            26 -> { val dispatcher = target as PlayerEventDispatcher
                val sdkInt = PlatformUtil.sdkInt
                val collector: EventBroadcaster = dispatcher.listener.player.analyticsCollector
                val eventTime: EventSnapshot = collector.generateEventSnapshot()
                // Same as kind 25, except the payload is a String sent under event id 1019.
                collector.sendEvent(eventTime, 1019, com.unity3d.services.core.webview.bridge.a_2(eventTime, payload as String, 14))
            }
            2 -> { val dispatcher = target as PlayerEventDispatcher
                val sdkInt = PlatformUtil.sdkInt
                val collector: EventBroadcaster = dispatcher.listener.player.analyticsCollector
                val eventTime: EventSnapshot = collector.generateEventSnapshot()
                // Same as kind 26, except the event id is 1012 and the event object is a
                // StringEventNotifier.
                collector.sendEvent(eventTime, 1012, StringEventNotifier(eventTime, payload as String, 21))
            }

            // Passes target and payload straight to B6_2.a with no other work.
            27 -> B6_2.a(target as H1, payload as B6_2)
            28 -> G0_2.a(target as G0_2, payload as ApplicationExitInfo)
            5 -> { val reference = target as MediaSourceRequest
                val manager: MediaSourceManager = reference.manager
                // The session is acquired only while the manager's prepareCount is nonzero and the
                // reference is not yet released. This way, a reference released before this
                // runnable executes never gets a session and is never added to sessionReferences.
                if (manager.prepareCount != 0 && !reference.isReleased) {
                    val looper: Looper = manager.playbackLooper
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, payload as androidx.media3.common.b_2, false)
                    manager.sessionReferences.add(reference)
                } }
            else -> Gb_2.a(target as Gb_2, payload)
        }
    }
}
