/*
 * Robolectric tests of the prank-sound screen, reached from Home through a list and a category or
 * straight from a feature. A press and hold on the picture (icon_a) plays the sound and vibrates.
 * Release stops it unless loop is on, a timer delays the start, and going offline blocks playback.
 * Most tests share openFunnySound. The vibration test first turns vibration off in settings and
 * then hands its own host to openFunnySound.
 */
package jobs

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prank sounds, from Home to a sound's screen, played by pressing its picture. */
@RunWith(RobolectricTestRunner::class)
class PrankSoundsTest {
    /**
     * Every funny sound plays this placeholder. The clipper and taser tests expect files of their
     * own instead.
     */
    private val sound = "file:///android_asset/placeholder/sound.wav"

    /** From the start to a funny sound's screen: Home, Funny sounds, a category, a sound. */
    private fun openFunnySound(host: AppHost = AppHost.start().also { it.run("wait 1500") }): AppHost {
        host.openItem("label", "Funny sounds")
        host.openItem("tvName", "Air Horn")
        host.openItem("tvName", "Air Horn 1")
        return host
    }

    private fun AppHost.title() = text("title")

    @Test
    fun aFunnySoundPlaysWhilePressed() {
        val host = openFunnySound()
        assertEquals("SoundDetailFragment", host.screen())
        assertEquals("Air Horn 1", host.title())
        assertEquals(emptyList<String>(), host.playing())
        // press and release are separate commands, so the test can check playback and vibration
        // while the picture is held down.
        host.run("press icon_a")
        assertEquals(listOf(sound), host.playing())
        assertTrue(host.vibrating())
        // The 1500 wait holds the press past the sound's end, and the assertion after it shows the
        // sound keeps going while held.
        host.run("wait 1500")
        // Held past its end, the sound goes on.
        assertEquals(listOf(sound), host.playing())
        host.run("release icon_a")
        assertEquals(emptyList<String>(), host.playing())
        assertFalse(host.vibrating())
        // It plays again on the next press.
        host.run("press icon_a")
        assertEquals(listOf(sound), host.playing())
    }

    @Test
    fun withLoopOnTheSoundGoesOnUntilTappedAgain() {
        val host = openFunnySound()
        // With loop toggled on, a release no longer stops the sound, which still plays 2500 later.
        // Only the next press stops it, and that release starts nothing new.
        host.run("tap toggle")
        host.run("press icon_a")
        host.run("release icon_a")
        host.run("wait 2500")
        assertEquals(listOf(sound), host.playing())
        host.run("press icon_a")
        assertEquals(emptyList<String>(), host.playing())
        host.run("release icon_a")
        assertEquals(emptyList<String>(), host.playing())
    }

    @Test
    fun vibrationTurnedOffInSettingsLeavesTheSoundSilentToTheTouch() {
        val host = AppHost.start()
        host.run("wait 1500")
        // "frame" on Home opens the settings screen, as SettingsTest also shows.
        host.run("tap frame")
        host.run("tap switch_vibrate")
        host.run("back")
        host.run("wait 500")
        openFunnySound(host)
        host.run("press icon_a")
        assertEquals(listOf(sound), host.playing())
        assertFalse(host.vibrating())
    }

    @Test
    fun theTimerDelaysTheStart() {
        val host = openFunnySound()
        // Entry 1 of the spinner sets a delay. Nothing plays at 2000 while tvRepeat counts down as
        // "00:0…", and by 5500 the sound has started.
        host.run("choose spinner 1")
        // A press waits for the timer.
        host.run("press icon_a")
        host.run("release icon_a")
        assertEquals(emptyList<String>(), host.playing())
        host.run("wait 2000")
        assertTrue((host.find("tvRepeat") as TextView).text.startsWith("00:0"))
        assertEquals(emptyList<String>(), host.playing())
        host.run("wait 3500")
        assertEquals(listOf(sound), host.playing())
    }

    @Test
    fun offlineAPressShowsTheNetworkErrorAndPlaysNothing() {
        val host = openFunnySound()
        val connectivity = host.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network the app counts itself offline. A press then plays nothing and
        // shows tvNoInternet.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        host.run("press icon_a")
        assertEquals(emptyList<String>(), host.playing())
        assertTrue(host.describe().contains("tvNoInternet"))
    }

    @Test
    fun theHairClipperPlaysItsOwnSoundAndALockedOneToo() {
        val host = AppHost.start()
        host.run("wait 1500")
        host.openItem("label", "Hair clipper")
        // Clipper 2 is a locked sound: it opens and plays like the others.
        host.openItem("tvName", "Clipper 2")
        assertEquals("Clipper 2", host.title())
        host.run("press icon_a")
        assertEquals(listOf("file:///android_asset/placeholder/clipper.wav"), host.playing())
        host.run("release icon_a")
        assertEquals(emptyList<String>(), host.playing())
    }

    @Test
    fun theTaserGunPlaysItsOwnSound() {
        val host = AppHost.start()
        host.run("wait 1500")
        host.openItem("label", "Taser gun")
        host.openItem("tvName", "Taser 1")
        host.run("press icon_a")
        assertEquals(listOf("file:///android_asset/placeholder/taser.wav"), host.playing())
        // While the taser sound plays, icon_b is shown as well.
        assertTrue(host.find("icon_b").isShown)
        host.run("release icon_a")
        assertEquals(emptyList<String>(), host.playing())
    }
}
