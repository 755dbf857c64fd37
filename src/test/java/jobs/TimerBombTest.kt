/*
 * Robolectric tests of the timer bomb. openBomb goes from Home to the Dynamite bomb's detail
 * screen. Start opens the explode screen, where tv_timer counts down in whole numbers until the
 * broken image and the explosion sound replace the bomb. Leaving early cancels the countdown, and
 * the set time is held between 00:00 and 05:00.
 */
package jobs

import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The timer bomb: the list, the time to set, the countdown and the explosion. */
@RunWith(RobolectricTestRunner::class)
class TimerBombTest {
    /**
     * The explosion sound as an android.resource URI under the app's package, compared as a whole
     * string with what the host reports playing.
     */
    private val explosion = "android.resource://com.lanvetra.pranksounds.funnyjoke/2131951619"

    /** From the start: Home, Timer bomb, the Dynamite bomb. */
    private fun openBomb(): AppHost {
        val host = AppHost.start()
        host.run("wait 1500")
        host.tapText("label", "Timer bomb")
        host.tapText("tvName", "Dynamite")
        assertEquals("TimerBombDetailFragment", host.screen())
        return host
    }

    @Test
    fun theBombCountsDownAndExplodesAtZero() {
        val host = openBomb()
        assertEquals("Dynamite", host.text("title"))
        // The bomb opens set to five seconds.
        assertEquals("00:05", host.text("tvTime"))
        host.run("tap start_button")
        assertEquals("TimerBombExplodeFragment", host.screen())
        assertTrue(host.shows("iv_bomb"))
        // The timer is read as a bare integer, so a text with other characters would fail toInt.
        val first = host.text("tv_timer").toInt()
        host.run("wait 2000")
        val later = host.text("tv_timer").toInt()
        assertTrue("$first then $later", later < first)
        assertFalse(host.shows("iv_broken"))
        assertEquals(emptyList<String>(), host.playing())
        // 2000 + 3500 = 5500 since start, past the five seconds, so the bomb shows broken and the
        // explosion plays.
        host.run("wait 3500")
        assertTrue(host.shows("iv_broken"))
        assertFalse(host.shows("iv_bomb"))
        assertEquals(listOf(explosion), host.playing())
    }

    @Test
    fun leavingBeforeZeroStopsTheCountdown() {
        val host = openBomb()
        host.run("tap start_button")
        host.run("wait 1000")
        // Back from the explode screen returns to the detail screen. 6000 later, well past five
        // seconds, it has neither moved on nor played anything.
        host.run("back")
        assertEquals("TimerBombDetailFragment", host.screen())
        host.run("wait 6000")
        assertEquals("TimerBombDetailFragment", host.screen())
        assertEquals(emptyList<String>(), host.playing())
    }

    @Test
    fun theTimeStaysBetweenZeroAndFiveMinutes() {
        val host = openBomb()
        // Two decreases from 00:05 end at 00:00, and 61 increases from there end at 05:00, the
        // bounds the time is held to.
        host.run("tap decrease_button")
        host.run("tap decrease_button")
        assertEquals("00:00", host.text("tvTime"))
        repeat(61) { host.run("tap increase_button") }
        assertEquals("05:00", host.text("tvTime"))
    }
}
