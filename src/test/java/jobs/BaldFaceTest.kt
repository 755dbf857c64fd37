/*
 * Drives the bald/beard face screen through AppHost's text actions (tap, pick, back, allow, deny,
 * wait) and checks screen names, which views show and which intents were started. The first test
 * picks a photo, puts one sticker from each tab on it and checks the saved file by counting pixels
 * in colour bands. The second walks back presses through the discard question, and the third
 * denies and then allows the camera. Each test starts its own AppHost through openBaldFace.
 */
package jobs

import android.graphics.BitmapFactory
import android.provider.MediaStore
import host.AppHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The bald/beard face: a photo, stickers on it, the discard question, the preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaldFaceTest {

    /** From the start: Home, Bald face. */
    private fun openBaldFace(): AppHost {
        val host = AppHost.start()
        // The wait lets the start reach Home before the Bald face tile is tapped.
        host.run("wait 1500")
        host.tapText("label", "Bald face")
        assertEquals("BaldFaceFragment", host.screen())
        return host
    }

    /** The first sticker of a tab (tab_bald, tab_beard) of the sticker sheet, put on the photo. */
    private fun AppHost.addSticker(tab: String) {
        run("tap fab_sticker")
        run("tap $tab")
        run("tap ivSticker 1")
        // Gives the placed sticker time to settle before the next action or back press.
        run("wait 1000")
    }

    @Test
    fun twoStickersOnAPickedPhotoAreSavedAndPreviewed() {
        val host = openBaldFace()
        host.run("tap cl_upload_photo")
        host.run("pick")
        assertTrue(host.shows("fab_sticker"))
        assertFalse(host.shows("btn_done"))
        host.addSticker("tab_beard")
        host.addSticker("tab_bald")
        host.run("tap btn_done")
        host.waitUntil { visibleFragment() is com.lanvetra.pranksounds.funnyjoke.ui.fragment.PreviewBaldBeardFaceFragment }
        assertEquals("PreviewBaldBeardFaceFragment", host.screen())
        // The saved picture holds the photo and both stickers.
        val saved = File(host.activity.filesDir, "HC/Photo").listFiles()!!.single()
        val picture = BitmapFactory.decodeFile(saved.path)
        var photo = 0
        var bald = 0
        var beard = 0
        // Every pixel is tested against three colour bands, and one pixel may count in several
        // bands.
        for (x in 0 until picture.width) for (y in 0 until picture.height) {
            val c = picture.getPixel(x, y)
            // shr and and are infix calls of equal precedence, read left to right, so 0xFF3050E0
            // gives r = 48 and b = 224 and counts as photo.
            val r = c shr 16 and 255
            val g = c shr 8 and 255
            val b = c and 255
            if (b > 180 && r < 100) photo++
            if (r > 200 && g in 140..200 && b in 110..180) bald++
            if (r in 60..130 && g in 30..80 && b < 45) beard++
        }
        assertTrue("photo $photo", photo > 5000)
        assertTrue("bald sticker $bald", bald > 300)
        assertTrue("beard sticker $beard", beard > 300)
        // The preview shows that file.
        assertNotNull((host.find("ivPreviewPhoto") as android.widget.ImageView).drawable)
        host.run("tap tvSave")
        // The picture is written on another thread; the screen goes back once it is.
        host.waitUntil { visibleFragment() is com.lanvetra.pranksounds.funnyjoke.ui.fragment.BaldFaceFragment }
        assertEquals("BaldFaceFragment", host.screen())
    }

    @Test
    fun backAsksToDiscardOnlyWhenThePhotoHasStickers() {
        val host = openBaldFace()
        host.run("tap cl_upload_photo")
        host.run("pick")
        // Without stickers, back drops the photo without asking.
        host.run("back")
        assertFalse(host.shows("btn_discard"))
        assertTrue(host.shows("cl_upload_photo"))
        host.run("tap cl_upload_photo")
        host.run("pick")
        host.addSticker("tab_beard")
        host.run("back")
        // With a sticker on the photo, back asks before dropping it.
        assertTrue(host.shows("btn_discard"))
        host.run("tap btn_continue_editing")
        assertFalse(host.shows("btn_discard"))
        assertTrue(host.shows("btn_done"))
        host.run("back")
        // Discarding drops the photo and its stickers and brings back the upload choice.
        host.run("tap btn_discard")
        assertFalse(host.shows("btn_discard"))
        assertFalse(host.shows("btn_done"))
        assertTrue(host.shows("cl_upload_photo"))
        // Nothing left to discard: back leaves for home.
        host.run("back")
        host.run("wait 500")
        assertEquals("HomeFragmentV2", host.screen())
    }

    @Test
    fun theCameraTakesThePhotoOnceItIsAllowed() {
        val host = openBaldFace()
        host.run("tap cl_capture_camera")
        host.run("deny")
        // After a refusal, no activity is started for a result.
        assertEquals(null, shadowOf(host.activity).peekNextStartedActivityForResult())
        host.run("tap cl_capture_camera")
        host.run("allow")
        val camera = shadowOf(host.activity).peekNextStartedActivityForResult()!!.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // pick answers the started capture request as it answers the gallery pick.
        host.run("pick")
        host.run("wait 500")
        assertTrue(host.shows("fab_sticker"))
        assertFalse(host.shows("cl_capture_camera"))
        assertNotNull((host.find("ivSelectedPhoto") as android.widget.ImageView).drawable)
    }
}
