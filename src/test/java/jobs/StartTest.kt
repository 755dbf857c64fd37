package jobs

import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsOnTheSplashScreen() {
        val host = AppHost.start()
        val screen = host.describe()
        assertEquals("SplashFragment", host.screen())
        assertTrue(screen, screen.contains("ivIcon"))
        assertTrue(screen, screen.contains("\"Prank Sounds\""))
        assertTrue(screen, screen.contains("progress"))
        assertTrue(screen, screen.contains("\"Loading…\""))
    }
}
