/*
 * Runs a simulated video call: the call video plays full screen while the camera preview is shown
 * and a countdown limits the call length. A model marked LOCAL plays its video value directly.
 * Otherwise a cached file under filesDir/HC/Video is played, or the view model is asked to supply
 * it and the setupData observer plays it when a value arrives. The countdown adds to
 * elapsedSeconds and ends the call when the model's duration runs out. onStop pauses playback and
 * sets resumePending so that onResume restarts the countdown for the remaining time. endCall
 * passes the elapsed seconds and ENDCALL status on to the next screen.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.bumptech.glide.c_2
import com.facebook.appevents.AnalyticsUtils
import com.facebook.applinks.b_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.VideoCallStatus
import app.binding.FragmentInCallBinding
import app.ui.helpers.BaseFragment
import app.ui.helpers.InCallFragmentArgs
import app.ui.helpers.IncomingCallFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import player.CallCountDownTimer
import app.garrolor.CallPlayer
import app.garrolor.CountdownTimer
import app.prank.feature.CallModelViewModel
import java.io.File

class InCallFragment : BaseFragment<FragmentInCallBinding>() {

    private val args: InCallFragmentArgs by navArgs()
    /**
     * The args are read lazily, so they are not touched until setupViews first uses callModel.
     */
    val callModel: CallModel by lazy { args.callModel }
    val player: CallPlayer by inject()

    /** The camera provider future; the camera switch (ClickDispatcher kind 25) rebinds through it. */
    val controllerFuture = lazy { ProcessCameraProvider.getInstance(requireContext()) }
    private val cameraProviderFuture by controllerFuture
    /**
     * This is read each time the provider listener runs, so its value at that moment decides which
     * camera is bound.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

    private val viewModel: CallModelViewModel by viewModel()
    /**
     * This value is increased once per timer tick and is not reset in onStop, so a restarted
     * countdown only gets the time that is left.
     */
    var elapsedSeconds = 0L
    /**
     * This is true only between onStop and the next onResume, so the first onResume does not start
     * a countdown before the video plays.
     */
    var resumePending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInCallBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews() {
        AnalyticsUtils.setOnBackPressed(this) { endCall() }
        b_2.show(binding.loading)
        // A playback error leaves the screen the same way the end-call button does.
        player.onError = ::endCall

        // For LOCAL models, video is passed to the player as is; otherwise it is treated as a file
        // name inside the HC/Video folder.
        if (callModel.location == CallModel.LOCAL) {
            b_2.hide(binding.loading)
            player.play(callModel.video, binding.vvBackground)
            startCountdown()
        } else {
            val folder = File("${requireContext().filesDir.absolutePath}/HC/Video").apply {
                if (!exists()) mkdirs()
            }
            val videoFile = File(folder.absolutePath, callModel.video)

            // A cached file skips the view model; otherwise the observer in setupData starts
            // playback when the view model delivers a value.
            if (videoFile.exists()) {
                playLocalVideo()
            } else {
                viewModel.callModel(callModel)
            }
        }

        try {
            cameraProviderFuture.addListener(
                {
                    // Shows the camera preview chosen by cameraSelector
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                    // Unbinding first means a rebind replaces the old preview rather than adding a
                    // second use case.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
                },
                ContextCompat.getMainExecutor(requireContext())
            )
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsUtils.showToast(this, AnalyticsUtils.getStringRes(this, 2132017274))
        }

        binding.btnShowCamera.setOnClickListener { endCall() }
        binding.btnSound.setOnClickListener { endCall() }
        binding.btnSwitchCamera.setOnClickListener { endCall() }
        binding.btnEndCall.setOnClickListener { endCall() }

        binding.btnSound.isActivated = true
        binding.btnShowCamera.isActivated = true

        AnalyticsUtils.logEvent(this, "osv_in_call", null)
    }

    override fun setupData() {
        // Every emission plays the cached file and starts a fresh countdown, whatever the emitted
        // value is.
        viewModel.value.observe(viewLifecycleOwner) { playLocalVideo() }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "InCallFragment",
                FirebaseAnalytics.Param.SCREEN_CLASS to "InCallFragment"
            )
        )

        if (resumePending) {
            resumePending = false
            startCountdown()
        }
    }

    fun endCall() {
        player.cleanup()
        // The timer lives in a single shared slot, so this cancels whichever countdown is running.
        CountdownTimer.timer?.cancel()

        // The elapsed seconds are narrowed to Int for the args of the next screen.
        val bundle = IncomingCallFragmentArgs(
            callModel,
            elapsedSeconds.toInt(),
            VideoCallStatus.ENDCALL
        ).toBundle()

        // When the fragment has no activity, navigation is skipped; navigation exceptions are only
        // logged.
        activity?.let {
            try {
                c_2.U(it).navigate(R.id.frameLayout, bundle, navOptions {
                    anim {
                        enter = android.R.anim.fade_in
                        exit = android.R.anim.fade_out
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is paused rather than cleaned up, so playback can resume after the countdown
        // restarts.
        player.pause()
        CountdownTimer.timer?.cancel()
        resumePending = true
    }

    fun startCountdown() {
        player.setPlaying(true)
        // For example, a duration of 30000 with 12 elapsed seconds gives 30000 − 12000 = 18000 ms
        // left.
        val remaining = callModel.duration - (elapsedSeconds * 1000)
        // Cancelling first keeps two timers from both adding to elapsedSeconds or both calling
        // endCall.
        CountdownTimer.timer?.cancel()
        CountdownTimer.timer = CallCountDownTimer(remaining,
            { elapsedSeconds++ },
            { endCall() }
        ).apply { start() }
    }

    fun playLocalVideo() {
        b_2.hide(binding.loading)
        // The folder is created here as well because the observer can call this method without
        // going through setupViews.
        val folder = File("${requireContext().filesDir.absolutePath}/HC/Video").apply {
            if (!exists()) mkdirs()
        }
        val videoFile = File(folder.absolutePath, callModel.video)
        player.play(videoFile.absolutePath, binding.vvBackground)
        startCountdown()
    }
}
