/*
 * Drives a fake incoming-call screen from navigation arguments: the call model supplies the name
 * and avatar, and the status argument picks between a ringing state and an ended-call summary. In
 * the ringing state, a 30-second countdown stored in CountDownHolder.timer runs, and when it
 * finishes resetCall switches the screen to the ended panel. dismissCall is reached from every
 * button and from back press; it stops the call timer and sound player, cancels the countdown and
 * navigates away. onStop halts the same resources and sets pendingUpdate, so onResume can restart
 * the countdown if the ringing panel is still visible.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import com.facebook.appevents.AnalyticsUtils
import ads.Ads

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.X_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.CallTime
import com.lanvetra.pranksounds.funnyjoke.data.model.VideoCallStatus

import databinding.FragmentIncomingCallBinding

import app.ui.helpers.BaseFragment
import app.ui.helpers.IncomingCallFragmentArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import timer.CountDownHolder

import util.CallCountDownTimer
import util.CallTimerManager
import util.SoundManager
import util.SoundPlayer

import viewmodel.EventViewModel

class IncomingCallFragment : BaseFragment<FragmentIncomingCallBinding>() {

    /**
     * Navigation arguments for this screen. The lazy properties below each read one field from
     * them on first access, once the fragment's arguments are set.
     */
    private val viewModel: IncomingCallFragmentArgs by navArgs()

    val callModel: CallModel by lazy {
        viewModel.callModel
    }

    private val callStatus: VideoCallStatus by lazy {
        viewModel.typeStatusCall
    }

    /**
     * Call length in seconds. It is split with /60 and %60 for display, and bucketed for the
     * end-call analytics event.
     */
    private val callDuration: Int by lazy {
        viewModel.timeCall
    }

    private val garroLorPlayer: SoundPlayer by inject()

    private val callTimer: CallTimerManager by inject()

    private val soundPlayer: SoundManager by inject()

    private val eventViewModel: EventViewModel by activityViewModel()

    /**
     * Set true by onStop and cleared by onResume. On its own it does not restart the timer,
     * because the ringing panel must also be visible.
     */
    var pendingUpdate = false

    private val callId by lazy {
        viewModel.callId
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    val permissionLauncher =
        registerForActivityResult(X_2<Boolean>(2)) {
        }

    override fun setupData() {
        eventViewModel.lockMute.observe(viewLifecycleOwner) {

        }
    }

    override fun setupViews() {
        AnalyticsUtils.setOnBackPressed(this) {
            dismissCall()
        }

        binding.tvName.text = callModel.name
        // Remote avatars are passed to the loader as they are. Any other location is parsed as a
        // Uri string first.
        if(callModel.location == CallModel.REMOTE) {
            n_2.loadImage(binding.ivAvatar, callModel.avatar)
            n_2.loadImage(binding.ivBackground, callModel.avatar)
        } else {
            n_2.loadUri(Uri.parse(callModel.avatar), binding.ivAvatar)
            n_2.loadUri(Uri.parse(callModel.avatar), binding.ivBackground)
        }

        // Any status other than INCOMING or ENDCALL leaves both panels as the layout defines them
        // and starts no timer.
        when (callStatus) {

            VideoCallStatus.INCOMING -> {
                AnalyticsUtils.logEvent(this, "osv_waiting_for_listen", null)
                b_2.show(binding.cstIncomingCall)
                b_2.hide(binding.cstEndCall)
                startTimer()

            }

            VideoCallStatus.ENDCALL -> {
                val duration = callDuration
                // Bucket boundaries are inclusive. For example, 25 seconds falls in 21..30 and
                // logs CallTime.THIRTY.time, while any value above 45 or below 0 reaches else.
                val callTime = when (duration) {
                    in 0..5 -> CallTime.FIVE.time
                    in 6..10 -> CallTime.TEN.time
                    in 11..20 -> CallTime.TWENTY.time
                    in 21..30 -> CallTime.THIRTY.time
                    in 31..45 -> CallTime.FORTY_FIVE.time
                    else -> CallTime.OVER_FORTY_FIVE.time
                }
                val params = mapOf("call_time" to callTime)
                AnalyticsUtils.logEvent(this, "osv_end_call", params)

                b_2.hide(binding.cstIncomingCall)
                b_2.show(binding.cstEndCall)

                // Example: 75 seconds gives minutes 1 and seconds 15 for the timer_text format.
                val minutes = callDuration / 60
                val seconds = callDuration % 60
                binding.tvCountDown.text = getString(R.string.timer_text, minutes, seconds)
            }
            else -> {}
        }

        // All four buttons share dismissCall, so every exit path releases the player and cancels
        // the countdown before navigating.
        binding.btnDecline.setOnClickListener { dismissCall() }
        binding.btnSeeMore.setOnClickListener { dismissCall() }
        binding.btnBack.setOnClickListener { dismissCall() }
        binding.ivCancel.setOnClickListener { dismissCall() }
        val container = requireActivity()
        val adContainer: LinearLayout = binding.banner

        // Loads the banner for the "banner_call" placement into binding.banner, using the hosting
        // activity as context.
        Ads.instance(container).loadBannerListen(container, adContainer, "banner_call", null)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews reads binding, so it depends on _binding being assigned here.
        _binding = FragmentIncomingCallBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(
                "screen_view",
                bundleOf(
                    "screen_name" to "IncomingCallFragment",
                    "screen_class" to "IncomingCallFragment"
                )
            )

        // Restart the waiting timer if the call was still ringing when the screen was left
        if (pendingUpdate && binding.cstIncomingCall.visibility == View.VISIBLE) {
            pendingUpdate = false
            startTimer()
        }

    }

    override fun onStop() {
        super.onStop()

        // The player is stopped and released only when isPlaying is true. The countdown is
        // cancelled unconditionally, so a ringing call left in the background cannot finish and
        // call resetCall while stopped.
        if (garroLorPlayer.isPlaying()) {
            callTimer.stop()
            garroLorPlayer.stop()
            garroLorPlayer.release()
        }
        CountDownHolder.timer?.cancel()
        // Marks that the countdown was interrupted. onResume then starts a fresh 30-second
        // countdown rather than resuming the remaining time.
        pendingUpdate = true
    }

    /**
     * Runs when the countdown finishes. It shows the ended panel with zero minutes and seconds and
     * frees the timer, player and countdown, but does not navigate.
     */
    fun resetCall() {
        b_2.hide(binding.cstIncomingCall)
        b_2.show(binding.cstEndCall)
        binding.tvCountDown.text = getString(R.string.timer_text, 0, 0)
        callTimer.stop()
        garroLorPlayer.stop()
        garroLorPlayer.release()
        CountDownHolder.timer?.cancel()

    }

    fun dismissCall() {
        callTimer.stop()
        garroLorPlayer.stop()
        garroLorPlayer.release()
        CountDownHolder.timer?.cancel()

        // Navigation happens inside the runIfActive callback, not directly.
        val destinationId: Int? = R.id.btn_decline
        AnalyticsUtils.runIfActive(this) {
            destinationId?.let { findNavController().navigate(it) }
        }

    }

    /**
     * CountDownHolder.timer lives outside the fragment, so this countdown outlives the view unless
     * onStop, resetCall or dismissCall cancels it.
     */
    fun startTimer() {

        b_2.show(binding.cstIncomingCall)
        b_2.hide(binding.cstEndCall)

        // The incoming call rings for 30 seconds, then the call ends
        CountDownHolder.timer = CallCountDownTimer(
            30000L,
            { },
            {
                // Only the finish callback does anything. The tick callback above is empty, so
                // tvCountDown is not updated while the call rings.
                resetCall()
            }
        )
        CountDownHolder.timer?.start()
    }
}
