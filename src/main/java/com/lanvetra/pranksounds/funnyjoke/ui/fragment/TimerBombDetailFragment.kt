/*
 * Lets the user pick a countdown for one timer bomb and then opens the timer bomb screen with that
 * bomb and time. timerMillis is state shared by the click handler and updateTimerText. It starts
 * at 5000, moves in 5000 ms steps between 0 and 300000, and is shown as minutes and seconds. The
 * bomb is read from the fragment arguments and may be null; the title and image receive null and
 * the event name becomes empty. The header button and system back both log the same events, and a
 * banner and a native ad are loaded into the layout.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.fragment

import com.facebook.appevents.AnalyticsUtils
import ads.manager.AdManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import bindings.TimerBombDetailBinding
import com.veltelix.ads.NativeAdView
import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import helpers.AdHelper
import layouts.HeaderBinding
import app.ui.helpers.BaseFragment
import app.ui.helpers.TimerBombDetailArgs
import views.ViewFinder
import java.io.Serializable
import java.util.concurrent.TimeUnit

class TimerBombDetailFragment : BaseFragment<TimerBombDetailBinding>() {

    private val args: TimerBombDetailArgs by navArgs()
    /**
     * Null when the arguments or the ARG_TIMER_BOMB entry are missing; every later use goes
     * through ?. or orEmpty.
     */
    private val timerBomb by lazy { arguments?.parcelable<TimerBomb>(ARG_TIMER_BOMB) }
    private var timerMillis = 5000L // 5s ban đầu

    override fun setupViews() {
        // Runs first so the starting value shows at once, with minutes 0 and seconds 5.
        updateTimerText()
        val timerBomb = timerBomb
        binding!!.header.title.text=timerBomb?.name
        binding!!.header.backButton.setOnClickListener {
            // The header button and the setOnBackPressed callback log the same pair of events.
            AnalyticsUtils.navigateBackWithAd(this, 2131362269, "full_back_home")
            AnalyticsUtils.logEvent(this, "click_back_list_timer_bomb", null)
        }
        AnalyticsUtils.setOnBackPressed(this) {
            AnalyticsUtils.navigateBackWithAd(this, 2131362269, "full_back_home")
            AnalyticsUtils.logEvent(this, "click_back_list_timer_bomb", null)
        }
        // All three buttons lead to onClickListener, which picks the action by view id, so these
        // ids must match the R.id checks there.
        binding!!.increaseButton.setOnClickListener { onClickListener(it) }
        binding!!.decreaseButton.setOnClickListener { onClickListener(it) }
        b_2.setOnClick(binding!!.btnStart, ::onClickListener)
        // Puts the buttons back to full opacity and the seconds text to white each time the view
        // is set up.
        binding!!.increaseButton.alpha = 1.0f
        binding!!.decreaseButton.alpha = 1.0f
        binding!!.btnStart.alpha = 1.0f
        binding!!.secondsText.setTextColor(Color.WHITE)
        n_2.loadImage(binding!!.ivBomb, timerBomb?.imageUrl)
        val eventName = timerBomb?.name.orEmpty()
        AnalyticsUtils.logEvent(this, "osv_detailed_timer_bomb", mapOf("screen_id" to eventName))

        val activity = requireActivity()
        val bannerContainer = binding!!.banner
        // Loads the banner for placement banner_play into the banner container; the native ad uses
        // native_play.
        AdManager.getInstance(activity).loadBanner(activity, bannerContainer, "banner_play", null)
        val nativeAdView = binding!!.nativeAdView
        AdHelper.loadNativeAd(this, nativeAdView, "native_play")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Same required-view pattern as the other screens: id holds the last view tried, and the
        // exception names it.
        val view = layoutInflater.inflate(2131558593, null, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var id = 2131361968
        val banner = ViewFinder.findView<LinearLayout>(2131361968, view)
        if (banner != null) {
            id = R.id.decrease_button
            val decreaseButton = ViewFinder.findView<FrameLayout>(R.id.decrease_button, view)
            if (decreaseButton != null) {
                id = R.id.increase_button
                val increaseButton = ViewFinder.findView<FrameLayout>(R.id.increase_button, view)
                if (increaseButton != null) {
                    id = R.id.start_button
                    val btnStart = ViewFinder.findView<TextView>(R.id.start_button, view)
                    if (btnStart != null) {
                        id = 2131362370
                        val ivBomb = ViewFinder.findView<ImageView>(2131362370, view)
                        if (ivBomb != null) {
                            id = 2131362696
                            val nativeAdView = ViewFinder.findView<NativeAdView>(2131362696, view)
                            if (nativeAdView != null) {
                                id = 2131363000
                                val headerView = ViewFinder.findView<View>(2131363000, view)
                                if (headerView != null) {
                                    val header = HeaderBinding.bind(headerView)
                                    id = 2131363053
                                    val secondsText = ViewFinder.findView<TextView>(2131363053, view)
                                    if (secondsText != null) {
                                        // The header views are bound from the included header view
                                        // before the seconds text is checked, so a missing seconds
                                        // text still throws with its own id.
                                        val timerBombBinding = TimerBombDetailBinding(
                                            view as ConstraintLayout, banner, decreaseButton, increaseButton,
                                            btnStart, ivBomb, nativeAdView, header, secondsText
                                        )
                                        binding = timerBombBinding
                                        return timerBombBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun onClickListener(v: View) {
        val id = v.id
        if (id == R.id.decrease_button) {
            AnalyticsUtils.logEvent(this, "click_decrease_timer_bomb", null)
            // timerMillis only ever changes by 5000, so it stays a multiple of 5000 and this test
            // stops it exactly at 0. From 5000, one press gives 0 and a second press only logs the
            // event.
            if (timerMillis != 0L) {
                timerMillis -= 5_000L
                updateTimerText()
            }

        } else if (id == R.id.increase_button) {
            AnalyticsUtils.logEvent(this, "click_increase_timer_bomb", null)
            // 300000 ms is 5:00; starting from 0, 60 presses reach the cap, and further presses
            // only log the event.
            if (timerMillis != 300_000L) {
                timerMillis += 5_000L
                updateTimerText()
            }

        } else if (id == R.id.start_button) {
            // seconds_id logs the formatted text shown on screen, not the raw millisecond value.
            AnalyticsUtils.logEvent(
                this,
                "click_start_timer_bomb",
                mapOf("seconds_id" to binding!!.secondsText.text.toString())
            )
            val bomb = timerBomb
            val time = timerMillis
            val bundle = Bundle().apply {
                // The bomb goes in as Parcelable or Serializable, whichever TimerBomb supports
                if (Parcelable::class.java.isAssignableFrom(TimerBomb::class.java)) {
                    putParcelable("bomb", bomb)
                } else if (Serializable::class.java.isAssignableFrom(TimerBomb::class.java)) {
                    putSerializable("bomb", bomb as Serializable?)
                }
                // The time is passed in milliseconds under the key time.
                putLong("time", time)
            }
            AnalyticsUtils.navigate(this, R.id.fragment_timer_bomb, bundle)
        }

    }

    fun updateTimerText() {
        // Minutes come from whole minutes and seconds from the remainder; for example, 65000 ms
        // gives toMinutes 1 and toSeconds 65 % 60 = 5. Without a context the text is set to null.
        binding!!.secondsText.text = context?.getString(
            R.string.minute_second_format_2,
            TimeUnit.MILLISECONDS.toMinutes(timerMillis).toInt(),
            (TimeUnit.MILLISECONDS.toSeconds(timerMillis) % 60).toInt()
        )
    }

    /**
     * Records a screen_view event for this screen on every resume.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        com.mbridge.msdk.dycreator.baseview.a_2.e(context, context, "requireContext(...)")
            .logEvent(
                bundleOf(
                    "screen_name" to "TimerBombDetailFragment",
                    "screen_class" to "TimerBombDetailFragment"
                ),
                "screen_view"
            )
    }

}
