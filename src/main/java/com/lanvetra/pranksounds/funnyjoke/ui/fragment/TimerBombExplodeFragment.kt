/*
 * Shows a countdown for the chosen timer bomb, then swaps the bomb image for a broken one. The
 * bomb and the duration come from the navigation arguments. onResume makes the window fullscreen
 * and starts a countdown; each tick writes whole seconds into tvTimer, and the finish hands off to
 * TimerBombExplodeListener. onStop undoes this: it stops the sound player if it is playing,
 * cancels the timer kept in TimerHolder, restores the system bars and marks the screen as stopped.
 * Nothing clears that mark, so a later onResume leaves the screen instead of starting a second
 * countdown.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.ImageLoader
import com.facebook.applinks.ClickUtils
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import app.garrolor.GarroLorPlayer
import util.CallCountDownTimer
import config.ConfigJsonWriter
import countdown.TimerHolder
import app.binding.TimerBombExplodeBinding
import app.ui.helpers.BaseFragment
import app.ui.helpers.TimerBombExplodeListener
import drawables.Result
import helpers.ScriptBridge
import helpers.TimerBombExplodeFragmentArgs
import org.koin.android.ext.android.get
import app.ads4.TrackerFactory

class TimerBombExplodeFragment : BaseFragment<TimerBombExplodeBinding>() {

    private val args: TimerBombExplodeFragmentArgs by navArgs()
    /**
     * Read lazily on first access, after the fragment's arguments are attached; timerBomb may be
     * null.
     */
    private val timerBomb: TimerBomb? by lazy { args.timerBomb }
    private val durationMillis: Long by lazy { args.duration }
    /**
     * Resolved from Koin on first use, which may happen in onStop.
     */
    val soundPlayer: GarroLorPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    @JvmField
    var playState: ScriptBridge = ScriptBridge.STARTED
    /**
     * Set in onStop and never reset, so it stays true for the rest of this fragment instance's
     * life.
     */
    private var wasStopped = false

    override fun setupViews() {
        AnalyticsUtils.setOnBackPressed(this) { AnalyticsUtils.navigateBack(this) }
        ClickUtils.setSafeClickListener(binding.ivBroken, ::onClickListener)
        // When timerBomb is null, a null URL is passed straight to the loader.
        ImageLoader.loadImage(binding.ivBomb, timerBomb?.imageUrl)
        AnalyticsUtils.logEvent(this, "osv_explode_timer_bomb", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = TimerBombExplodeBinding.inflate(layoutInflater)
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        val eventTracker = TrackerFactory(requireContext()).create()
        eventTracker.logger().logEvent(
            ConfigJsonWriter.build("screen_name" to "TimerBombExplodeFragment",
                "screen_class" to "TimerBombExplodeFragment"),
            "screen_view"
        )

        // A first resume starts the countdown, while any resume after onStop pops the screen.
        if (!wasStopped) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // API 30 and up hides the bars through insetsController, and older versions use the
            // deprecated systemUiVisibility flags.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.hide(WindowInsets.Type.systemBars())
            } else {
                @Suppress("DEPRECATION")
                activity?.window?.decorView?.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
            }
            playState = ScriptBridge.STARTED
            // The running countdown is kept in a shared holder so onStop can cancel it
            CallCountDownTimer(durationMillis, { updateTimerText(it, durationMillis) }, ::onTimerFinished)
                .also { TimerHolder.timer = it }
                .start()
        } else {
            AnalyticsUtils.navigateBack(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (soundPlayer.isPlaying()) {
            soundPlayer.stop()
            soundPlayer.release()
        }
        // Safe call, because the timer is null if no countdown was ever started.
        TimerHolder.timer?.cancel()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            activity?.window?.insetsController?.show(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            activity?.window?.decorView?.apply {
                // Keeps the layout flags so content still lays out behind the bars, but drops the
                // hide flags so the bars come back.
                systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
        wasStopped = true
    }

    private fun onClickListener(view: View) {
        AnalyticsUtils.navigateBack(this)
    }

    private fun updateTimerText(millisUntilFinished: Long, totalMillis: Long) {
        // Integer division truncates, so 4999 ms left shows "4" and the last second shows "0".
        binding.tvTimer.text = (millisUntilFinished / 1000).toString()
    }

    private fun onTimerFinished() {
        binding.ivBomb.visibility = View.GONE
        binding.ivBroken.visibility = View.VISIBLE
        // The explosion (its sound, the exploding state): this screen has no explosion animation,
        // so the listener gets a bare one.
        TimerBombExplodeListener(this).onResult(Result())
    }
}
