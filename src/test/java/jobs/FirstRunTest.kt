package jobs

import android.app.Activity
import com.language_onboard.ui.fragment.language.CommonLanguageFragment
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The first run. The app sets no first-run steps: every start goes from the splash to home, and
 * nothing opens the onboarding, welcome-back or language screens, so those are checked from their
 * navigation destinations (the language screen, which no app screen extends, from a plain one).
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /** The language screen as a screen of the app would extend it: saving changes nothing else. */
    class LanguageScreen : CommonLanguageFragment() {
        override fun onLanguageSaved() {}
    }

    @Test
    fun firstAndNextStartGoFromSplashToHome() {
        val host = AppHost.start()
        assertEquals("SplashFragment", host.screen())
        host.run("wait 1500")
        assertEquals("HomeFragmentV2", host.screen())

        val next = host.restart()
        assertEquals("SplashFragment", next.screen())
        next.run("wait 1500")
        assertEquals("HomeFragmentV2", next.screen())
    }

    @Test
    fun onboardingShowsEachPageInTurnThenLeavesForHome() {
        val host = AppHost.start()
        host.run("wait 1500")
        host.run("open onBoardingFragment")
        for ((page, title) in listOf("Prank sounds", "Fake video calls", "Bald and beard").withIndex()) {
            if (page > 0) host.run("tap btnNext")
            host.run("wait 500")
            val screen = host.describe()
            assertTrue(screen, screen.contains("tvTitle [MaterialTextView] \"$title\""))
            // The last page hides skip and offers "Let's go" in place of next.
            assertEquals(screen, page < 2, screen.contains("btnSkip"))
            assertEquals(screen, page == 2, screen.contains("btnNext [MaterialTextView] \"Let's go\""))
        }
        host.run("tap btnNext")
        assertEquals("HomeFragmentV2", host.screen())

        // Skip leaves from the first page.
        host.run("open onBoardingFragment")
        host.run("tap btnSkip")
        assertEquals("HomeFragmentV2", host.screen())
    }

    @Test
    fun welcomeBackGoesOnToHomeBothWays() {
        val host = AppHost.start()
        host.run("wait 1500")
        host.run("open wellComBackFragment")
        assertTrue(host.describe().contains("\"Welcome back!\""))
        host.run("tap btnContinue")
        assertEquals("HomeFragmentV2", host.screen())

        // The other way on: the result of request 123456 handed back to the screen.
        host.run("open wellComBackFragment")
        @Suppress("DEPRECATION")
        host.visibleFragment()!!.onActivityResult(123456, Activity.RESULT_OK, null)
        host.run("wait 100")
        assertEquals("HomeFragmentV2", host.screen())
    }

    @Test
    fun languageChosenThereIsAppliedOnTheNextStart() {
        val host = AppHost.start()
        host.run("wait 1500")
        // With no language saved yet, the device's own (en-US here) stays.
        assertEquals(Locale.US, host.activity.resources.configuration.locales[0])
        host.activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LanguageScreen()).commitNow()
        host.run("wait 100")
        assertTrue(host.describe().contains("tvCountryName [MaterialTextView] \"Español\""))
        host.run("tap tvCountryName 2")
        host.run("wait 500")
        host.run("tap btnSave")

        val next = host.restart()
        assertEquals("es", next.activity.resources.configuration.locales[0].language)
    }
}
