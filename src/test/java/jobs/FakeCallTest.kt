/*
 * Robolectric tests that drive the fake-call screens through an AppHost: the callers list, the
 * form that adds a caller, the ringing screen and the call in progress. Every test first goes
 * through openCallers, directly or by way of openNewCallForm. openCallers waits past the splash,
 * opens the list destination and then blocks until the bundled "Police" row is listed. The tests
 * then send command strings to type, tap and pick media. They check the screen's class name, view
 * texts, toasts and what the host reports as playing. One test restarts the host to show that a
 * saved caller outlives the first run.
 */
package jobs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The fake call. Nothing in this version leads to the callers list (the home screen has
 * no fake call feature), so the list is opened at its own destination.
 */
@RunWith(RobolectricTestRunner::class)
class FakeCallTest {
    /**
     * Collects the text of each view with this id by asking find for the 1st, 2nd, 3rd match and
     * so on. The loop ends only when find throws IllegalArgumentException, which is taken as
     * running out of matches: with five title rows, find(id, 6) throws and the five texts are
     * returned. A matching view that is not a TextView throws ClassCastException, which is not
     * caught.
     */
    private fun AppHost.texts(id: String): List<String> {
        val out = ArrayList<String>()
        try { while (true) out.add((find(id, out.size + 1) as TextView).text.toString()) } catch (e: IllegalArgumentException) {}
        return out
    }

    /** Lets time pass until [done] holds: the database and file copies work on other threads. */
    private fun openCallers(host: AppHost = AppHost.start()): AppHost {
        // The 1500 wait gets the app past the splash, which the other tests show takes this long
        // to reach Home, before the list destination is opened over it.
        host.run("wait 1500")
        host.run("open callModelListFragment")
        assertEquals("CallModelListFragment", host.screen())
        host.waitUntil { "Police" in texts("title") }
        return host
    }

    /**
     * Reaches the form the way a user would, through the "New call" row, which the list shows
     * right after its header.
     */
    private fun openNewCallForm(): AppHost {
        val host = openCallers()
        host.tapText("title", "New call")
        host.run("wait 300")
        assertEquals("AddNewCallModelFragment", host.screen())
        return host
    }

    @Test
    fun anAddedCallerIsListedAlsoAfterARestart() {
        var host = openNewCallForm()
        host.run("type caller_name_edit Bob")
        host.run("tap upload_photo")
        host.run("pick")
        // The add icon goes away once the picked picture is shown, so waiting on it rather than on
        // a fixed time covers a slow copy.
        host.waitUntil { !shows("iv_icon_add") }
        host.run("tap upload_video")
        // A 12000-long video is accepted, while the 2000 one in the next test is refused as
        // "Invalid video".
        host.run("pick video 12000")
        host.waitUntil { shows("remove_video") }
        host.run("tap save")
        host.waitUntil { "Bob" in texts("title") }
        assertEquals("CallModelListFragment", host.screen())
        // The header first, then the user's own callers, then the ones that ship with the app.
        assertEquals(listOf("Fake Video Call", "New call", "Bob", "Santa", "Police"), host.texts("title"))
        // Bob's row shows the picked picture.
        host.waitUntil { (find("title", 3).parent as View).findViewById<ImageView>(R.id.avatar).drawable != null }

        // restart hands back a new host, and openCallers is given it so that it waits and reopens
        // the list. The same five titles then show that Bob was stored, not only held in memory.
        host = openCallers(host.restart())
        assertEquals(listOf("Fake Video Call", "New call", "Bob", "Santa", "Police"), host.texts("title"))
    }

    @Test
    fun savingIsRefusedWithoutANameAndATooShortVideoIsRefused() {
        val host = openNewCallForm()
        host.run("tap upload_photo")
        host.run("pick")
        host.waitUntil { !shows("iv_icon_add") }
        host.run("tap upload_video")
        // The 2000 video comes first, so the refusal toast is read before any later toast replaces
        // it.
        host.run("pick video 2000")
        host.run("wait 500")
        assertEquals("Invalid video", ShadowToast.getTextOfLatestToast())
        host.run("tap upload_video")
        host.run("pick video 12000")
        host.waitUntil { shows("remove_video") }
        host.run("tap save")
        // A photo and a valid video are both set but no name was typed, so saving is refused.
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast())
        // After the reset, the next assertion can only pass on a new toast, not on the one just
        // shown.
        ShadowToast.reset()
        (host.find("caller_name_edit") as android.widget.EditText).setText("   ")
        host.run("tap save")
        host.run("wait 500")
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast())
        assertEquals("AddNewCallModelFragment", host.screen())
    }

    @Test
    fun aTappedCallerRingsAndDeclineReturnsToTheList() {
        val host = openCallers()
        host.tapText("title", "Santa")
        host.run("wait 300")
        assertEquals("IncomingCallFragment", host.screen())
        assertEquals("Santa", host.text("tvName"))
        assertTrue(host.find("cstIncomingCall").isShown)
        // The avatar is loaded after the screen opens, so the test waits for a drawable instead of
        // checking at once.
        host.waitUntil { (find("ivAvatar") as ImageView).drawable != null }
        host.run("tap btn_decline")
        host.run("wait 300")
        assertEquals("CallModelListFragment", host.screen())
    }

    @Test
    fun anUnansweredCallStopsRingingAfterThirtySeconds() {
        val host = openCallers()
        host.tapText("title", "Police")
        // At 29000 the caller still rings; after 1500 more, 30500 in all, the thirty-second limit
        // has passed and the screen shows the ended state with 00:00.
        host.run("wait 29000")
        assertTrue(host.find("cstIncomingCall").isShown)
        host.run("wait 1500")
        assertEquals("Call ended", host.text("tvCallEnded"))
        assertEquals("00:00", host.text("tvCountDown"))
        host.run("tap btnBack")
        host.run("wait 300")
        assertEquals("CallModelListFragment", host.screen())
    }

    /** No screen of this version opens the call itself: it is opened at its destination. */
    @Test
    fun theCallCountsItsSecondsAndEndingShowsItsLength() {
        val host = openCallers()
        val video = "file:///android_asset/placeholder/sound.wav"
        // The caller is built by hand with id 7 and the bundled image. The sound placeholder
        // stands as its video so that the playback check below has a known path.
        val caller = CallModel(7, "Bob", "file:///android_asset/placeholder/image.png", video, 30000, CallModel.LOCAL, "")
        // The caller goes in as a Parcelable under the key "callModel", which is the argument name
        // the call screen reads it by.
        host.activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .navController.navigate(R.id.inCallFragment, Bundle().apply { putParcelable("callModel", caller) })
        host.run("wait 400")
        assertEquals("InCallFragment", host.screen())
        // The caller's video plays.
        assertEquals(listOf(video), host.playing())
        host.run("wait 2000")
        host.run("tap btn_end_call")
        // Ending the call moves to the ringing screen in its ended state, not back to the list.
        // After the 400 and 2000 waits the length reads 00:03, and playback has stopped.
        assertEquals("IncomingCallFragment", host.screen())
        assertEquals("Call ended", host.text("tvCallEnded"))
        assertEquals("00:03", host.text("tvCountDown"))
        assertEquals(emptyList<String>(), host.playing())
    }
}
