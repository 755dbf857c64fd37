/*
 * Shows a full-screen native ad for the placement key in the fragment arguments, loading the ad
 * first when the ad manager has none ready, and finishes the host activity on dismissal. The close
 * button, ad label and countdown are driven by the placement's native config: firstDelay starts a
 * NativeAdCountdownTimer, secondaryDelay and closeButtonDelay start a CloseButtonTimer, and
 * autoCloseDelay dismisses the ad. A main-thread handler shows the close button after 3 s as a
 * fallback and reruns scheduleCloseButton after 15 s. EventBus registration runs from
 * onViewCreated to onDestroy, OnInterstitialAdDismiss restarts auto-close and countdown, and
 * dismissAd posts OnFullScreenAdDismiss.
 */
package app.ads2

import ads.config.AdItem
import ads.config.SettingsManager
import ads.manager.AdManager
import app.shared.MultiTypeHolder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.veltelix.ads.NativeAdView
import com.veltelix.ads.ads.interf.AutoReleaseHandlerObserver
import com.veltelix.ads.ads.utility.OnFullScreenAdDismiss
import com.veltelix.ads.ads.utility.OnInterstitialAdDismiss
import com.facebook.appevents.AnalyticsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import views.ViewFinder
import com.lanvetra.pranksounds.funnyjoke.R

class FullscreenNativeFragment : Fragment(),
                                 View.OnClickListener
{
    companion object
    {
        const val BUNDLE_PLACEMENT_KEY = "BUNDLE_PLACEMENT_KEY"
        const val BUNDLE_MODE_KEY = "BUNDLE_MODE_KEY"
        const val SINGLE_MODE = "single_mode"
        private const val FSN_SHOW_CLOSE_BUTTON = "FSN_SHOW_CLOSE_BUTTON::"
    }

    // Set in onCreateView; later methods dereference it with !!, so they must run after the view
    // exists.
    @JvmField
    var binding: MultiTypeHolder? = null

    // Set by startCountdown and cleared by dismissAd, so onViewCreated and onMessageEvent start
    // the countdown only once between dismissals.
    var autoShowEnabled = false

    var lastShownTime = 0L

    var closedByUser = false

    // Runs the firstDelay countdown; any earlier instance is cancelled before replacement and
    // again in onDestroy.
    var closeButtonTimer: NativeAdCountdownTimer? = null
    // Shared by scheduleCloseButton and startDelayedCloseButton, so starting either one cancels
    // the other's countdown.
    var closeButtonCountdown: CountDownTimer? = null
    val handler by lazy { Handler(Looper.getMainLooper()) }

    // Posted 15 s after view creation; if closeButtonDelay is set, it hides a button the fallback
    // already showed and counts down again.
    val showCloseButtonRunnable = Runnable {
        scheduleCloseButton()
    }
    
    // Posted 3 s after view creation and removed in onPause, so a paused fragment does not reveal
    // the button.
    val fallbackRunnable = Runnable {
        showCloseButton()
    }

    fun scheduleCloseButton()
    {
        // Timers and posted runnables can call this after the fragment is detached.
        if (isDetached || context == null) return
        
        // Example: closeButtonDelay 5 gives a 5000 ms CloseButtonTimer, 0 gives a 0 ms timer, and
        // a missing value (-1) shows the button at once.
        val delay = getPlacementConfig()?.nativeConfig?.closeButtonDelay ?: -1
        Log.d(FSN_SHOW_CLOSE_BUTTON, "delayToShowCloseButtonReload: $delay")
        if (delay > -1)
        {
            closeButtonCountdown?.cancel()

            // The button and label stay hidden during the countdown; showCloseButton makes both
            // visible again.
            binding?.nativeAd?.findViewById<View?>(R.id.btnClose)?.visibility = View.INVISIBLE
            binding?.nativeAd?.findViewById<View?>(R.id.ivAdLabel)?.visibility = View.INVISIBLE
            closeButtonCountdown = CloseButtonTimer(this, delay * 1000L, 0)
            binding!!.nativeAd.findViewById<View?>(R.id.tvCountdown)?.visibility = View.INVISIBLE
            closeButtonCountdown?.start()
        }
        else
        {
            showCloseButton()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_fullscreen_native, container, false)
        // The throw below guarantees that binding always holds a non-null native ad view.
        val nativeAdView = ViewFinder.findChildViewById(R.id.nativeAdViewInAdActivity, view) as NativeAdView?
        if (nativeAdView == null)
        {
            val resourceName = view.resources.getResourceName(R.id.nativeAdViewInAdActivity)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as ConstraintLayout
        binding = MultiTypeHolder(layout, false, nativeAdView, 3)
        return layout
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Removing the runnables and cancelling both timers keeps them from touching views after
        // destroy; the dismiss flag set by onMessageEvent is reset too.
        handler.removeCallbacks(showCloseButtonRunnable)
        handler.removeCallbacks(fallbackRunnable)
        closeButtonTimer?.cancel()
        closeButtonCountdown?.cancel()
        AdManager.getInstance(requireContext()).interstitialManager.fullscreenShouldDismiss = false
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // The native view's ready callback can show the close button before any timer ends.
        binding!!.nativeAd.setOnCloseButtonReadyListener { showCloseButton() }

        // Single mode, set by FullscreenNativeLauncher, starts the countdown now; otherwise it
        // waits for OnInterstitialAdDismiss.
        if (arguments?.getString(BUNDLE_MODE_KEY) == SINGLE_MODE) {
            if (!autoShowEnabled) startCountdown()
        }

        val placementKey = arguments?.getString(BUNDLE_PLACEMENT_KEY)
        // Without a placement key nothing can load, so the activity finishes and the dismiss event
        // is posted right away.
        if (placementKey == null)
        {
            dismissAd()
            return
        }

        val adManager = AdManager.getInstance(requireContext())
        // With no ready ad, the load callback shows the fresh ad in the same view; otherwise the
        // ready ad is shown directly.
        if (!adManager.hasAdReady(placementKey = placementKey))
        {
            adManager.nativeAdManager.loadAd(
                context = requireContext(),
                placementKey = placementKey,
                adPlacement = null
            ){ nativeAd ->
                adManager.nativeAdManager.showAd(
                    fragment = this,
                    adPlacement = null,
                    placementKey = placementKey,
                    nativeAd = nativeAd,
                    adView1 = binding!!.nativeAd,
                    ogAd = true
                )
            }
        }
        else
        {
            val nativeAdView = binding!!.nativeAd
            adManager.showNativeAd(
                this,
                view = nativeAdView,
                placementKey = placementKey
            )
        }

        // Auto-close is scheduled here, once, in single mode as in the other.
        scheduleAutoClose()
        handler.postDelayed(showCloseButtonRunnable, 15_000)
        handler.postDelayed(fallbackRunnable, 3000)

        AnalyticsUtils.setOnBackPressedWhileAdded(this) { }
    }

    fun dismissAd()
    {
        // Posted before finishing so FullscreenNativeLauncher receives the dismissal and clears
        // its callback.
        EventBus.getDefault().post(OnFullScreenAdDismiss())
        autoShowEnabled = false
        activity?.finish()
    }

    fun getPlacementConfig(): AdItem?
    {
        // Returns null when the bundle or placements are missing or empty, or the key is absent or
        // unknown.
        val configBundle = SettingsManager.getInstance(requireContext()).getConfigBundle()

        val placements = configBundle?.placements
        var config: AdItem? = null

        if (!placements.isNullOrEmpty())
        {
            
            val placementKey = arguments?.getString(BUNDLE_PLACEMENT_KEY)
            if (placementKey != null)
            {
                config = placements[placementKey]
            }
        }

        return config
    }

    fun scheduleAutoClose()
    {
        val placementKey = arguments?.getString(BUNDLE_PLACEMENT_KEY) ?: return
        
        if (context == null) return
        val configBundle = SettingsManager.getInstance(requireContext()).getConfigBundle()

        val placements = configBundle?.placements
        var config: AdItem? = null

        if (!placements.isNullOrEmpty())
        {
            config = placements[placementKey]
        }

        // Example: autoCloseDelay 10 dismisses after 10100 ms, and 0 or a missing value means no
        // auto-close. After dismissal, secondaryDelay 0 also shows the close button.
        val autoCloseDelay = config?.nativeConfig?.autoCloseDelay ?: 0
        val secondaryDelay = config?.nativeConfig?.secondaryDelay ?: -1
        if (autoCloseDelay > 0)
        {
            // The no-argument Handler uses the calling thread's looper; both callers run on the
            // main thread.
            val closeHandler = Handler()
            closeHandler.postDelayed({
                dismissAd()

                if (secondaryDelay > 0)
                {
                }
                else if (secondaryDelay > -1)
                {
                    showCloseButton()
                }
            }, autoCloseDelay * 1000L + 100)

            lifecycle.addObserver(AutoReleaseHandlerObserver(closeHandler))
        }
    }

    fun showCloseButton()
    {
        Log.d(FSN_SHOW_CLOSE_BUTTON, "showCloseButtonV2: " )
        // The click listener is attached only here, so the button ignores taps until it is first
        // shown.
        binding?.nativeAd?.findViewById<View?>(R.id.btnClose)?.setOnClickListener(this)
        binding?.nativeAd?.findViewById<View?>(R.id.tvCountdown)?.visibility = View.INVISIBLE
        binding?.nativeAd?.findViewById<View?>(R.id.btnClose)?.visibility = View.VISIBLE
        binding?.nativeAd?.findViewById<View?>(R.id.ivAdLabel)?.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnInterstitialAdDismiss?)
    {
        // The event can arrive after the fragment is detached, when requireContext would throw.
        if (context == null) return
        
        AdManager.getInstance(requireContext()).interstitialManager.fullscreenShouldDismiss = true
        scheduleAutoClose()
        if (!autoShowEnabled) startCountdown()
    }

    override fun onPause()
    {
        super.onPause()
        handler.removeCallbacks(fallbackRunnable)
    }

    override fun onResume()
    {
        super.onResume()
        AdManager.getInstance(requireContext()).resumeInterstitial(requireActivity())
    }

    fun startCountdown()
    {
        if (isDetached || context == null) return
        
        autoShowEnabled = true

        // The flag is set before the config check, so a missing config still blocks further starts
        // until dismissAd.
        val config = getPlacementConfig()?: return

        val delay = config.nativeConfig?.firstDelay ?: -1
        val secondaryDelay = config.nativeConfig?.secondaryDelay ?: -1
        val closeBtnDelay = config.nativeConfig?.closeButtonDelay ?: -1

        // The first matching case wins. Example: firstDelay 3 starts a 4000 ms timer that carries
        // secondaryDelay and closeButtonDelay. If all three are -1, nothing starts and only the
        // fallback or the ready callback reveals the button.
        if (delay > 0)
        {
            closeButtonTimer?.cancel()
            closeButtonTimer = NativeAdCountdownTimer(this, secondaryDelay, closeBtnDelay, (delay + 1) * 1000L)
            closeButtonTimer!!.start()
        }
        else if (secondaryDelay > -1)
        {
            startDelayedCloseButton()
        }
        else if (closeBtnDelay > -1)
        {
            scheduleCloseButton()
        }
    }

    fun startDelayedCloseButton()
    {
        if (isDetached || context == null) return
        
        val delay = getPlacementConfig()?.nativeConfig?.secondaryDelay ?: -1
        // A secondaryDelay of 0 or -1 shows the button now; 4 starts a 4000 ms CloseButtonTimer.
        if (delay <= 0)
        {
            showCloseButton()
            return
        }

        closeButtonCountdown?.cancel()

        // Unlike scheduleCloseButton, this leaves the ad label visible.
        binding?.nativeAd?.findViewById<View?>(R.id.btnClose)?.visibility = View.INVISIBLE

        closeButtonCountdown = CloseButtonTimer(this, delay * 1000L, 1)
        closeButtonCountdown?.start()

        binding!!.nativeAd.findViewById<View?>(R.id.tvCountdown)?.visibility = View.INVISIBLE
    }

    override fun onClick(view: View?)
    {
        if (view == null) return
        when (view.id)
        {
            R.id.btnClose ->
            {
                dismissAd()
                closedByUser = true
                
                try
                {
                    // The return leaves the branch when the fragment has no activity; any
                    // exception from resuming is printed instead of thrown.
                    AdManager.getInstance(requireContext()).resumeInterstitial(activity ?: return)
                }
                catch (ex: Exception)
                {
                    ex.printStackTrace()
                }
            }
        }
    }
}
