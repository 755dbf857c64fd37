package jobs

import android.view.View
import app.ads2.AdNetwork
import app.ads2.FullscreenNativeLauncher
import com.lanvetra.pranksounds.funnyjoke.R
import com.veltelix.ads.ads.FullscreenNativeActivity
import host.AppHost
import launcher.AdErrorCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every ad the app asks for answers "no fill", and each flow goes on past it. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun AppHost.home() = also { run("wait 1500") }

    /**
     * The splash ad, then the interstitials on the way into a feature and on the way back home; a
     * banner with no ad to show is hidden, and so is the native ad beside it.
     */
    @Test
    fun screensAreReachedPastTheirInterstitialsAndEmptyBannersAndNativesAreHidden() {
        val host = AppHost.start().home()
        val screen = host.describe()
        assertTrue(screen, screen.contains("HomeFragmentV2"))
        assertFalse(screen, screen.contains(" banner ["))
        assertFalse(screen, screen.contains("native_ads_small"))
        host.openItem("label", "Funny sounds")
        assertEquals("FunnySoundsFragment", host.screen())
        host.openItem("tvName", "Air Horn")
        val list = host.describe()
        assertTrue(list, list.contains("SoundListFragment"))
        assertFalse(list, list.contains(" banner ["))
        host.run("back")
        assertEquals("HomeFragmentV2", host.screen())
    }

    /** Back in the foreground, the app-open ad has none to show: the app goes on where it was. */
    @Test
    fun returningToTheAppGoesOnWithoutAnOpenAd() {
        val host = AppHost.start().home()
        host.controller.pause().stop()
        host.run("wait 1000")
        host.controller.restart().resume()
        host.run("wait 500")
        assertEquals("HomeFragmentV2", host.screen())
        assertNull(shadowOf(host.activity).peekNextStartedActivity())
        host.openItem("label", "Funny sounds")
        assertEquals("FunnySoundsFragment", host.screen())
    }

    /**
     * The full-screen native, opened by its launcher (nothing in the app calls the launcher): with
     * no ad, the close button comes after 3 s, closes the screen and the launcher hears it.
     */
    @Test
    fun theFullScreenNativeClosesOnItsCloseButton() {
        val host = AppHost.start().home()
        var over: AdNetwork? = null
        FullscreenNativeLauncher(host.activity, "fsn_main").show(host.activity, object : AdErrorCallback {
            override fun onError(network: AdNetwork) { over = network }
        })
        val started = shadowOf(host.activity).nextStartedActivity
        val screen = Robolectric.buildActivity(FullscreenNativeActivity::class.java, started).setup().get()
        val close = screen.findViewById<View>(R.id.btnClose)
        assertEquals(View.INVISIBLE, close.visibility)
        host.run("wait 3000")
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        host.run("wait 100")
        assertTrue(screen.isFinishing)
        assertEquals(AdNetwork.ADMOB, over)
    }
}
