/*
 * Robolectric tests of the settings screen. They cover the intents its rows start, the vibrate
 * switch kept across a restart, feedback sent to the host's message receiver or refused when
 * blank, the rating sheet, and the rate prompt on Home on the day it is due. Each test opens
 * settings through settings() and reads started intents through started(). The feedback test
 * captures System.out to check that no failure line is printed.
 */
package jobs

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Waits past the splash and taps "frame" on Home, which opens settings.
     */
    private fun settings(): AppHost = AppHost.start().also {
        it.run("wait 1500")
        it.run("tap frame")
        assertEquals("SettingFragment", it.screen())
    }

    /**
     * nextStartedActivity takes the next recorded intent off the shadow activity, so each call
     * sees the intent after the last one checked. It returns null when no intent is left, hence
     * the !! at each use.
     */
    private fun started(host: AppHost): Intent? = shadowOf(host.activity).nextStartedActivity

    @Test
    fun rowsStartTheirIntents() {
        val host = settings()
        val screen = host.describe()
        // Consent is not required here (the consent service's answer), so the GDPR row is hidden.
        assertFalse(screen, screen.contains("click_cmp_setting"))

        host.run("tap click_share_app")
        // The share row wraps an ACTION_SEND intent in a chooser. Its text ends with the store
        // link built from this app's package name.
        val chooser = started(host)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://play.google.com/store/apps/details?id=" + host.activity.packageName))

        host.run("tap click_policy")
        val policy = started(host)!!
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/privacy-policy.php", policy.dataString)

        // The screen's own back control returns to Home.
        host.run("tap back")
        assertEquals("HomeFragmentV2", host.screen())
    }

    @Test
    fun vibrateSwitchKeepsItsStateAfterARestart() {
        val host = settings()
        // Vibration starts switched on. After one tap it is off, and the restarted host reads it
        // as off, so the state is stored rather than held in the screen.
        assertTrue((host.find("switch_vibrate") as CompoundButton).isChecked)
        host.run("tap switch_vibrate")
        assertFalse((host.find("switch_vibrate") as CompoundButton).isChecked)

        val again = host.restart()
        again.run("wait 1500")
        again.run("tap frame")
        assertFalse((again.find("switch_vibrate") as CompoundButton).isChecked)
    }

    @Test
    fun feedbackIsSentAndEmptyFeedbackRefused() {
        val host = settings()
        host.run("tap click_feedback")
        assertEquals("FeedbackFragment", host.screen())

        host.run("tap btn_confirm")
        // A tap with an empty field is refused with a toast.
        assertEquals("Please write your feedback first.", ShadowToast.getTextOfLatestToast())
        // Blank text is refused too.
        host.type("edt_feed_back", "   ")
        host.run("tap btn_confirm")
        // A count of two toasts shows that the blank text was refused like the empty one, not
        // sent.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("FeedbackFragment", host.screen())
        // Emptying the field hides the send button.
        host.run("type edt_feed_back")
        assertFalse(host.describe().contains("btn_confirm"))

        val out = ByteArrayOutputStream()
        val console = System.out
        // System.out is swapped for a buffer so that anything the app prints while sending can be
        // checked. finally puts the console back even if waitUntil fails.
        System.setOut(PrintStream(out, true))
        try {
            // The spaces around the typed words are not in the message expected below.
            host.run("type edt_feed_back  The bomb sound is great ")
            host.run("tap btn_confirm")
            // The request goes over the network: it gets real time to arrive, and its answer too.
            host.waitUntil { AppHost.slack.messages.isNotEmpty() }
            host.run("wait 500")
        } finally {
            System.setOut(console)
        }
        // Sent to the feedback channel, which takes it.
        assertEquals("#feedback: The bomb sound is great", AppHost.slack.messages.lastOrNull()?.let { it.channel + ": " + it.text })
        assertFalse(out.toString(), out.toString().contains("Feedback not sent"))
        assertEquals("SettingFragment", host.screen())
    }

    @Test
    fun rateSheetOpensTheStoreOrAMail() {
        val host = settings()
        host.run("tap click_rate_app")
        val screen = host.describe()
        assertTrue(screen, screen.contains("\"Enjoying Prank Sounds?\""))
        host.run("tap btnRateSubmit")
        val store = started(host)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // With the rating left as it opens, submitting goes to the store page under the market:
        // scheme.
        assertEquals("market://details?id=" + host.activity.packageName, store.dataString)

        host.run("tap click_rate_app")
        // A press and release on the rating bar changes the rating, and submitting then opens a
        // mail to support instead of the store.
        host.run("press ratingBar")
        host.run("release ratingBar")
        host.run("tap btnRateSubmit")
        val mail = started(host)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@mail.example", mail.dataString)
    }

    @Test
    fun ratePromptShowsOnHomeOnceOnTheDayItIsDue() {
        // A prank finished earlier today marked the prompt as due (as BaseFragment.scheduleRateApp saves it).
        val app = RuntimeEnvironment.getApplication()
        // packageName + "_preferences" is the default SharedPreferences file. commit writes it at
        // once, so the flag and today's date in dd/MM/yyyy are in place before the app starts.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("should_show_rate_app", true)
            .putString("show_rate_app_date", SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date()))
            .commit()
        val host = AppHost.start()
        host.run("wait 1500")
        var screen = host.describe()
        assertTrue(screen, screen.contains("\"Enjoying Prank Sounds?\""))
        // Later closes the sheet on Home.
        host.run("tap btnRateLater")
        screen = host.describe()
        assertFalse(screen, screen.contains("tvRateTitle"))

        // After a restart on the same day, no prompt shows again.
        val again = host.restart()
        again.run("wait 1500")
        screen = again.describe()
        assertEquals("HomeFragmentV2", again.screen())
        assertFalse(screen, screen.contains("tvRateTitle"))
    }
}
