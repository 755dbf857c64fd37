/*
 * Drives a dialog screen that plays one prank sound, chosen by a Feature, while the user presses
 * its main icon. The view model supplies the sound list and the current sound. The injected player
 * loads and plays the audio, and the vibration helper runs beside it. onTouch starts and stops
 * both, while playSound and resetPressedView switch the pressed look for each feature. onStop
 * tears playback down and sets needsSoundLoad so that onResume prepares the sound again, and
 * connection or player failures set permissionRequester to LOAD_SOUND, which onDialogReady reads
 * to choose what to reload.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import listeners.ListenerAdapter
import android.animation.ObjectAnimator
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.garrolor.GarroLorPlayer
import app.garrolor.StartPlayerTask
import app.garrolor.StopPlayerTask
import app.garrolor.VibratorHelper
import app.ui.helpers.BaseDialogFragment
import base.InjectionInitializer
import app.ui.helpers.PermissionRequester
import app.ui.helpers.SoundDetailArgs
import app.ui.helpers.SoundDetailClickListener
import app.ui.helpers.SoundDetailHandler
import app.ui.helpers.SoundDetailProviderFactory
import app.ui.helpers.ViewModelInitializer
import bundles.BundleBuilder
import callbacks.CallClickHandler
import callbacks.CallErrorHandler
import com.veltelix.ads.NativeAdView
import com.bumptech.glide.Glide
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.Timer
import com.lanvetra.pranksounds.funnyjoke.widget.DefaultSpinner
import config.ConfigEncoder
import app.binding.SoundDetailBinding
import app.dispatch2.DoneButtonContainer
import kotlinx.coroutines.launch
import app.listener.CheckedChangeHandler
import navigation.ArgsLazy
import fragment.lifecycle.CallbackObserver
import producers.OwnerProducer
import app.prank.feature.SoundsViewModel
import views.ViewFinder

/**
 * Registers itself as the touch listener of iconA in setupViews, so onTouch receives the press and
 * release events of the main icon.
 */
class SoundDetailFragment : BaseDialogFragment<SoundDetailBinding>(), View.OnTouchListener {
    /**
     * Holds the screen arguments typed as SoundDetailArgs, resolved only when first read.
     */
    val stateViewModel: ArgsLazy<SoundDetailArgs> =
        ArgsLazy(
            SoundDetailArgs::class,
            OwnerProducer(
                this,
                21,
            ),
        )
    /**
     * Read through getFeature, which casts it to Feature; every per-feature branch in this class,
     * for analytics names and pressed visuals, depends on it, so a value that is not a Feature
     * fails with ClassCastException.
     */
    private val feature: Lazy<Any?> =
        lazy(SoundDetailProviderFactory(this, 3))
    /**
     * Cast to Number and converted to Int when onDialogReady reloads the sound list, so any
     * numeric type is accepted.
     */
    val initialLimit: Lazy<Any?> =
        lazy(SoundDetailProviderFactory(this, 2))
    val adLoader: Lazy<Any?> =
        lazy(SoundDetailProviderFactory(this, 6))
    /**
     * Created with LazyThreadSafetyMode.NONE, so the first read takes no lock and must not race
     * across threads; all access goes through getSoundViewModel.
     */
    private val soundViewModel: Lazy<Any?> =
        lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelInitializer(
                this,
                OwnerProducer(
                    this,
                    22,
                ),
                SoundDetailProviderFactory(
                    this,
                    7,
                ),
                0,
            ),
        )
    /**
     * A synchronized lazy, cast to GarroLorPlayer in getPlayer; the same instance is stopped and
     * released in onStop and prepared again in onResume.
     */
    private val player: Lazy<Any?> =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            InjectionInitializer(
                this,
                6,
            ),
        )
    /**
     * Cast to VibratorHelper by getControls; it is stopped wherever the player is stopped and told
     * to vibrate wherever playback starts, which keeps the two paired.
     */
    private val controls: Lazy<Any?> =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            InjectionInitializer(
                this,
                7,
            ),
        )
    val analytics: Lazy<Any?> =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            InjectionInitializer(
                this,
                8,
            ),
        )
    val soundCount: Lazy<Any?> =
        lazy(
            SoundDetailProviderFactory(
                this,
                0,
            ),
        )

    init {
        lazy(
            SoundDetailProviderFactory(
                this,
                1,
            ),
        )
    }

    /**
     * Read as a Boolean both for vibrate and for the mode field of the play_sound event, where
     * true logs on and false logs off.
     */
    private val repeatEnabled: Lazy<Any?> =
        lazy(
            SoundDetailProviderFactory(
                this,
                5,
            ),
        )
    /**
     * Set by onStop only when playback was interrupted and the player released. onResume clears it
     * right before it prepares the current sound again; without it, a resumed screen would keep a
     * released player.
     */
    private var needsSoundLoad: Boolean = false
    /**
     * Checked on press down: while false, a press on an idle icon starts nothing. onTimerFinished
     * sets it back to true.
     */
    var playOnTouch: Boolean = true

    fun onError(
        what: Int,
        extra: Int,
    ) {
        _binding?.rightFrame?.let { b_2.hide(it) }
        // The (-38, 0) error is not treated as a load failure
        if (what != -38 || extra != 0) {
            showNetworkError()
            permissionRequester = PermissionRequester.LOAD_SOUND
        }
    }

    /** The sound is ready (or playback ended): the loading frame goes away. */
    fun onComplete() {
        _binding?.rightFrame?.let { b_2.hide(it) }
    }

    /** The countdown of the timer spinner, shown in the repeat label. */
    fun updateTimerText(
        minutes: Long,
        seconds: Long,
    ) {
        // Both parts are zero-padded to two digits, so minutes 1 and seconds 5 display as 01:05.
        _binding?.tvRepeat?.text = String.format("%02d:%02d", minutes, seconds)
    }

    /** The timer ran out: the sound plays as if pressed, and touch works again. */
    fun onTimerFinished() {
        // Restores press playback first, then hides the countdown and starts vibration, player and
        // the pressed visuals on iconA, in the same order as a press down in onTouch.
        playOnTouch = true
        _binding?.tvRepeat?.setVisibility(View.INVISIBLE)
        getControls().vibrate(repeatEnabled.value as Boolean)
        getPlayer().start(null)
        playSound(_binding?.iconA)
    }

    override fun setupData() {
        // Three observers, each built with a different SoundDetailHandler index, react to the
        // list, the selected sound and the playback state; tying them to viewLifecycleOwner ends
        // them when the view is destroyed.
        getSoundViewModel().sounds.observe(viewLifecycleOwner, CallbackObserver(14, SoundDetailHandler(this, 0)))
        getSoundViewModel().currentSound.observe(
            viewLifecycleOwner,
            CallbackObserver(14, SoundDetailHandler(this, 1)),
        )
        getSoundViewModel().soundState.observe(
            viewLifecycleOwner,
            CallbackObserver(14, SoundDetailHandler(this, 2)),
        )
    }

    override fun setupViews() {
        super.setupViews()
        val context = requireContext()
        // Holds one entry per Timer constant in declaration order, so spinner position 0 is the
        // first constant; onStop relies on that when it resets the selection to 0.
        val spinnerAdapter =
            ArrayAdapter<String>(
                context,
                R.layout.spinner_layout,
                Timer.values().map { it.textValue },
            )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
        val spinner = binding!!.spinner
        spinner.setAdapter(spinnerAdapter)
        spinner.setSelectionChangeListener(ListenerAdapter(this, 23))
        (binding!!.footer.actionButton as FrameLayout).setOnClickListener(SoundDetailClickListener(this, 0))
        AnalyticsUtils.setOnBackPressed(this, com.vungle.ads.l(this, 27)::run)
        // Routes press and release on the main icon to onTouch in this class.
        binding!!.iconA.setOnTouchListener(this)
        binding!!.leftFrame.setOnClickListener(SoundDetailClickListener(this, 1))
        binding!!.toggle.setOnCheckedChangeListener(
            CheckedChangeHandler(this, 2),
        )
        // Loads the banner and native ads into the two ad views that onCreateView required to
        // exist.
        AnalyticsUtils.loadBannerAndNative(
            this,
            "banner_play",
            "native_play",
            binding!!.banner,
            binding!!.nativeAdView,
        )
        // Picks the screen-view event name from the feature; any feature other than these three is
        // logged as unknown.
        val str =
            when (getFeature()) {
                Feature.HAIR_CLIPPER -> {
                    "osv_detailed_hair_clipper"
                }

                Feature.TASER_GUN -> {
                    "osv_detailed_taser"
                }

                Feature.FUNNY_SOUNDS -> {
                    "osv_detailed_sound"
                }

                else -> {
                    "unknown"
                }
            }
        AnalyticsUtils.logEvent(this, str, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // root must be of that type.
        val inflate: View = layoutInflater.inflate(R.layout.fragment_sound_detail, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.banner
        // Each view is looked up in turn, and id is updated before every lookup, so the error
        // names the first missing view; for example, a layout that lacks icon_b fails with the
        // resource name of R.id.icon_b.
        val banner = ViewFinder.findChildViewById(R.id.banner, inflate) as LinearLayout?
        if (banner != null) {
            id = R.id.adView
            val flAds = ViewFinder.findChildViewById(R.id.adView, inflate) as FrameLayout?
            if (flAds != null) {
                val constraintLayout = inflate as ConstraintLayout
                id = R.id.constraintAds
                // constraintAds, linearGeneral, one_time and tvRepeat are only checked for
                // presence and are not passed into the binding.
                if ((ViewFinder.findChildViewById(R.id.constraintAds, inflate) as ConstraintLayout?) != null) {
                    id = R.id.container
                    val container = ViewFinder.findChildViewById(R.id.container, inflate) as FrameLayout?
                    if (container != null) {
                        id = R.id.icon_a
                        val iconA = ViewFinder.findChildViewById(R.id.icon_a, inflate) as ImageView?
                        if (iconA != null) {
                            id = R.id.icon_b
                            val iconB = ViewFinder.findChildViewById(R.id.icon_b, inflate) as ImageView?
                            if (iconB != null) {
                                id = R.id.icon_s
                                val icons = ViewFinder.findChildViewById(R.id.icon_s, inflate) as ImageView?
                                if (icons != null) {
                                    id = R.id.left_frame
                                    val leftFrame = ViewFinder.findChildViewById(R.id.left_frame, inflate) as LinearLayout?
                                    if (leftFrame != null) {
                                        id = R.id.linearGeneral
                                        if ((ViewFinder.findChildViewById(R.id.linearGeneral, inflate) as LinearLayout?) != null) {
                                            id = R.id.nativeAdView
                                            val nativeAd = ViewFinder.findChildViewById(R.id.nativeAdView, inflate) as NativeAdView?
                                            if (nativeAd != null) {
                                                id = R.id.spinner
                                                val spinner = ViewFinder.findChildViewById(R.id.spinner, inflate) as DefaultSpinner?
                                                if (spinner != null) {
                                                    id = R.id.toggle
                                                    val toggle = ViewFinder.findChildViewById(R.id.toggle, inflate) as SwitchCompat?
                                                    if (toggle != null) {
                                                        id = R.id.footerBinding
                                                        val footerBinding = ViewFinder.findChildViewById<View>(R.id.footerBinding, inflate)
                                                        if (footerBinding != null) {
                                                            // Wraps the footer view with
                                                            // DoneButtonContainer.bind before it is handed to
                                                            // the binding.
                                                            val footerBind = DoneButtonContainer.bind(footerBinding)
                                                            id = R.id.one_time
                                                            if ((ViewFinder.findChildViewById(R.id.one_time, inflate) as TextView?) != null) {
                                                                id = R.id.title
                                                                val title = ViewFinder.findChildViewById(R.id.title, inflate) as TextView?
                                                                if (title != null) {
                                                                    id = R.id.tvRepeat
                                                                    if ((ViewFinder.findChildViewById(R.id.tvRepeat, inflate) as TextView?) != null) {
                                                                        binding =
                                                                            SoundDetailBinding(
                                                                                constraintLayout,
                                                                                banner,
                                                                                flAds,
                                                                                container,
                                                                                iconA,
                                                                                iconB,
                                                                                icons,
                                                                                leftFrame,
                                                                                nativeAd,
                                                                                spinner,
                                                                                toggle,
                                                                                footerBind,
                                                                                title,
                                                                            )
                                                                        // Reached only when every lookup succeeded; the
                                                                        // binding is stored before the root is returned.
                                                                        return constraintLayout
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last id tried into a
        // readable name.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    id,
                ),
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Logs a screen_view with the screen name and class on every resume, not only on the first
        // one.
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)").b(
            BundleBuilder.of(
                Pair("screen_name", "SoundDetailFragment"),
                Pair("screen_class", "SoundDetailFragment"),
            ),
            "screen_view",
        )
        // Prepares the sound again only after onStop released the player mid-playback; the flag is
        // cleared first, so one resume prepares only once.
        if (needsSoundLoad) {
            needsSoundLoad = false
            val player = getPlayer()
            val soundUrl = getSoundViewModel().currentSound.value?.soundUrl
            // When there is no current sound, the url falls back to an empty string; completion is
            // routed to onComplete and errors to onError through the two handler objects.
            player.prepare(
                soundUrl ?: "",
                CallClickHandler(0, this, SoundDetailFragment::class.java, "onComplete", "onComplete()V", 0, 8),
                CallErrorHandler(2, this, SoundDetailFragment::class.java, "onError", "onError(II)V", 0, 2),
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // When the player was not playing, nothing is released and needsSoundLoad keeps its value.
        if (getPlayer().isPlaying()) {
            getControls().stop()
            getPlayer().stop()
            getPlayer().release()
            resetPressedView(binding!!.iconA)
            needsSoundLoad = true
        }
        // The shared timer in ConfigEncoder is cancelled, the spinner goes back to position 0 and
        // the countdown is hidden on every stop, whether or not a sound was playing.
        ConfigEncoder.timer?.cancel()
        _binding?.spinner?.setSelectionChange(0)
        _binding?.tvRepeat?.setVisibility(View.INVISIBLE)
    }

    override fun onTouch(
        view: View?,
        motionEvent: MotionEvent?,
    ): Boolean {
        // A missing service and a null network both count as offline; only an active network that
        // reports isConnected lets the touch through.
        val manager = activity?.getSystemService("connectivity") as ConnectivityManager?
        val info: NetworkInfo? = manager?.activeNetworkInfo
        val connected =
            if (info != null) {
                manager?.activeNetworkInfo?.isConnected ?: false
            } else {
                false
            }
        // Without a connection the sound is reloaded once the user retries
        if (!connected) {
            showNetworkError()
            permissionRequester = PermissionRequester.LOAD_SOUND
            // The press then does nothing else, and no playback starts.
            return false
        }
        // Action 0 is a press down and 1 is a release, the MotionEvent ACTION_DOWN and ACTION_UP
        // values; any other action returns false.
        when (motionEvent?.action) {
            0 -> {
                // A press on a playing sound acts as a stop and clears keepPlaying; a press on an
                // idle sound starts it only while playOnTouch is true.
                if (getPlayer().isPlaying()) {
                    getControls().stop()
                    getPlayer().stop()
                    getPlayer().keepPlaying = false
                    resetPressedView(view)
                } else if (playOnTouch) {
                    getControls().vibrate(repeatEnabled.value as Boolean)
                    getPlayer().start(null)
                    playSound(view)
                }
            }

            1 -> {
                // While the toggle is checked, releasing the icon leaves the sound playing until a
                // later press down or another stop path such as onStop or handleBack.
                if (!binding!!.toggle.isChecked) {
                    getControls().stop()
                    getPlayer().stop()
                    resetPressedView(view)
                }
            }

            else -> return false
        }
        return true
    }

    override fun onDialogReady() {
        // LOAD_SOUND_LIST reloads the list for the current feature with the initial limit. Every
        // other value, including the LOAD_SOUND set by onError and onTouch, works on the current
        // sound instead and passes a copy of it, or null when there is none.
        if (permissionRequester == PermissionRequester.LOAD_SOUND_LIST) {
            getSoundViewModel().loadSounds(
                getFeature(),
                (initialLimit.value as Number).toInt(),
                null,
            )
        } else {
            val currentSound = getSoundViewModel().currentSound
            val sound = currentSound.value
            currentSound.j(sound?.copy())
        }
    }

    /**
     * Undoes what playSound did for the same feature: the hair clipper goes back to imageUrl, the
     * taser overlay is cleared and hidden, and other features scale back to 1.0 over 150 ms.
     */
    fun resetPressedView(activeView: View?) {
        when (getFeature()) {
            Feature.HAIR_CLIPPER -> {
                // A null or non-ImageView view, or a sound without an imageUrl, is left unchanged.
                val imageView = activeView as? ImageView
                if (imageView != null) {
                    val sound = getSoundViewModel().currentSound.value
                    if (sound != null && !sound.imageUrl.isNullOrEmpty()) {
                        n_2.clearImage(imageView)
                        Glide.with(imageView.context)
                            .load(
                                n_2.imageModel(
                                    imageView,
                                    sound.imageUrl,
                                ),
                            ).into(imageView)
                    }
                }
            }

            Feature.TASER_GUN -> {
                val iconB = binding!!.iconB
                n_2.clearImage(iconB)
                iconB.setVisibility(View.INVISIBLE)
            }

            else -> {
                if (activeView != null) {
                    // ofFloat with a single value animates from the view's current scale, so a
                    // release during the shrink returns from wherever the scale has reached.
                    var objectAnimator =
                        ObjectAnimator.ofFloat(
                            activeView,
                            "scaleX",
                            1.0f,
                        )
                    var objectAnimator2 =
                        ObjectAnimator.ofFloat(
                            activeView,
                            "scaleY",
                            1.0f,
                        )
                    objectAnimator.setDuration(150L)
                    objectAnimator2.setDuration(150L)
                    objectAnimator.start()
                    objectAnimator2.start()
                }
            }
        }
    }

    /**
     * Each getter casts the value of its lazy, so the first call also triggers creation; a wrong
     * type fails here with ClassCastException.
     */
    fun getFeature(): Feature = feature.value as Feature

    fun getPlayer(): GarroLorPlayer = player.value as GarroLorPlayer

    fun getControls(): VibratorHelper = controls.value as VibratorHelper

    fun getSoundViewModel(): SoundsViewModel =
        soundViewModel.value as SoundsViewModel

    /**
     * Stops vibration and sound and cancels the timer before navigating, so nothing keeps playing
     * after the user leaves.
     */
    fun handleBack() {
        getControls().stop()
        getPlayer().stop()
        ConfigEncoder.timer?.cancel()
        AnalyticsUtils.logEvent(
            this,
            when (getFeature()) {
                Feature.HAIR_CLIPPER -> {
                    "click_back_hc_home"
                }

                Feature.TASER_GUN -> {
                    "click_back_tg_detailed"
                }

                Feature.FUNNY_SOUNDS -> {
                    "click_back_fn_detailed"
                }

                else -> {
                    "unknown"
                }
            },
            null,
        )
        // Back navigation goes through the ad helper with the full_back_category placement, after
        // the event is logged.
        AnalyticsUtils.navigateBackWithAd(
            this,
            null,
            "full_back_category",
        )
    }

    /**
     * The pressed visuals for each feature mirror resetPressedView: the hair clipper shows
     * imageUrlSecondary, the taser shows the animated drawable on iconB, and other features shrink
     * to 0.8 scale over 150 ms.
     */
    fun playSound(activeView: View?) {
        when (getFeature()) {
            Feature.HAIR_CLIPPER -> {
                val imageView = activeView as? ImageView
                if (imageView != null) {
                    val sound = getSoundViewModel().currentSound.value
                    if (sound != null && !sound.imageUrlSecondary.isNullOrEmpty()) {
                        n_2.clearImage(imageView)
                        Glide.with(imageView.context)
                            .load(
                                n_2.imageModel(
                                    imageView,
                                    sound.imageUrlSecondary,
                                ),
                            ).into(imageView)
                    }
                }
            }

            Feature.TASER_GUN -> {
                val iconB = binding!!.iconB
                n_2.loadDrawable(iconB, R.drawable.d_teser_animation)
                b_2.show(iconB)
            }

            else -> {
                if (activeView != null) {
                    var objectAnimator =
                        ObjectAnimator.ofFloat(
                            activeView,
                            "scaleX",
                            0.8f,
                        )
                    var objectAnimator2 =
                        ObjectAnimator.ofFloat(
                            activeView,
                            "scaleY",
                            0.8f,
                        )
                    objectAnimator.setDuration(150L)
                    objectAnimator2.setDuration(150L)
                    objectAnimator.start()
                    objectAnimator2.start()
                }
            }
        }
        // Logged on every start, including the one from onTimerFinished; a sound with no name logs
        // an empty sound_id.
        AnalyticsUtils.logEvent(
            this,
            "play_sound",
            mapOf(
                Pair(
                    "sound_id",
                    getSoundViewModel().currentSound.value?.name ?: "",
                ),
                Pair("type", getFeature().id),
                Pair(
                    "mode",
                    if (repeatEnabled.value as Boolean) {
                        "on"
                    } else {
                        "off"
                    },
                ),
            ),
        )
        // Called last on every start path, after the visuals and the event.
        onSoundPlayed()
    }
}
