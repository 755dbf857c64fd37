package jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The bug camera, from Home to a chosen bug shown over the camera preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BugInsectsTest {
    /** What the user sees of a view now. */
    private fun AppHost.picture(id: String): Bitmap {
        val view = find(id)
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun openBugList(): AppHost {
        val host = AppHost.start()
        host.run("wait 1500")
        host.openItem("label", "Bug camera")
        assertEquals("BugInsectListFragment", host.screen())
        // The list may take a moment on a busy machine.
        host.waitUntil { describe().contains("\"Cockroach\"") }
        return host
    }

    @Test
    fun aChosenBugIsShownOverTheCameraPreview() {
        val host = openBugList()
        host.tapText("tvName", "Spider")
        // The camera is asked for first.
        assertEquals(listOf("android.permission.CAMERA"),
            shadowOf(host.activity).lastRequestedPermission.requestedPermissions.toList())
        host.run("allow")
        host.run("wait 500")
        assertEquals("BugInsectsCameraFragment", host.screen())
        // The front camera's preview is bound (the device shows its surface).
        val preview = host.find("preview_view") as android.view.ViewGroup
        assertEquals("Camera", (preview.getChildAt(0) as TextView).text.toString())
        // The spider's picture is shown over it.
        val spider = host.picture("iv_bug_insect")
        assertTrue("no bug is shown", (0 until spider.width).any { x -> (0 until spider.height).any { y -> spider.getPixel(x, y) ushr 24 != 0 } })

        // Back on the list, the second bug opens at once: the camera is already allowed.
        host.run("back")
        host.run("wait 300")
        assertEquals("BugInsectListFragment", host.screen())
        host.openItem("tvName", "Cockroach")
        assertEquals("BugInsectsCameraFragment", host.screen())
        val cockroach = host.picture("iv_bug_insect")
        assertFalse(cockroach.sameAs(spider))
    }

    @Test
    fun withTheCameraRefusedNoBugOpens() {
        val host = openBugList()
        host.tapText("tvName", "Spider")
        host.run("deny")
        host.run("wait 500")
        assertEquals("BugInsectListFragment", host.screen())
        assertEquals("This feature needs the permission you refused.", ShadowToast.getTextOfLatestToast())
    }
}
