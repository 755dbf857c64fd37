/*
 * Robolectric checks that the splash shows its icon, name, progress and loading text, then gives
 * way to Home with six feature labels after the 1500 wait. They also check that each label opens
 * its own screen and that back returns to Home.
 */
package jobs

import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the splash to Home, and from Home to each feature. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun splashGoesOnToHomeWithEveryFeatureAndBackClosesTheApp() {
        val host = AppHost.start()
        assertEquals("SplashFragment", host.screen())
        val splash = host.describe()
        // describe gives a text dump of the screen. Bare ids prove that a view is there, and
        // quoted strings prove that a text is shown.
        for (shown in listOf("ivIcon", "\"Prank Sounds\"", "progress", "\"Loading…\"")) {
            assertTrue(splash, splash.contains(shown))
        }
        host.run("wait 1500")
        assertEquals("HomeFragmentV2", host.screen())
        val screen = host.describe()
        for (name in listOf("Hair clipper", "Funny sounds", "Timer bomb", "Taser gun", "Bug camera", "Bald face")) {
            assertTrue(screen, screen.contains("label [MaterialTextView] \"$name\""))
        }
        assertFalse(host.activity.isFinishing)
        // Back on Home finishes the activity instead of navigating anywhere.
        host.run("back")
        assertTrue(host.activity.isFinishing)
    }

    @Test
    fun eachFeatureOpensItsScreenAndBackReturnsHome() {
        val host = AppHost.start()
        host.run("wait 1500")
        val screens = listOf(
            "Hair clipper" to "SoundListFragment", "Funny sounds" to "FunnySoundsFragment",
            "Timer bomb" to "TimerBombListFragment", "Taser gun" to "SoundListFragment",
            "Bug camera" to "BugInsectListFragment", "Bald face" to "BaldFaceFragment",
        )
        for ((name, fragment) in screens) {
            host.openItem("label", name)
            // The feature name is the assertion message, so a failure names the label that went
            // wrong.
            assertEquals(name, fragment, host.screen())
            host.run("back")
            // The wait lets the back navigation settle before the screen is read.
            host.run("wait 500")
            assertEquals(name, "HomeFragmentV2", host.screen())
        }
    }
}
