/*
 * Checks the persistent notification the app posts once started, how its items open features, and
 * which push messages become notifications. The text helper reads a label by inflating the
 * notification's collapsed layout. Host commands deliver pushes and click notifications.
 * notifications() is read as the list of what has been posted, and counts taken before and after
 * each push show whether anything was added.
 */
package jobs

import android.app.Notification
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanvetra.pranksounds.funnyjoke.R
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /** The text of the view with this id in the notification's own (collapsed) layout. */
    private fun text(notification: Notification, id: Int): String {
        // RemoteViews.apply inflates the collapsed layout into real views in the application
        // context. The FrameLayout only serves as a parent for layout parameters. A notification
        // without a content view gives a null contentView here and fails with
        // NullPointerException.
        val context = RuntimeEnvironment.getApplication()
        val view: View = notification.contentView.apply(context, FrameLayout(context))
        return view.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun persistentNotificationIsPostedFromTheStart() {
        val host = AppHost.start()
        host.run("wait 1500")
        // Posted more than once as its data arrives, always under one id: one notification.
        val persistent = host.notifications().single()
        assertEquals(R.drawable.ic_stat_name, persistent.smallIcon.resId)
        assertEquals("Time for a prank!", text(persistent, R.id.notification_title))
        assertEquals("Hair Clipper", text(persistent, R.id.button1_text))
        assertEquals("Bug Insects", text(persistent, R.id.button4_text))
    }

    @Test
    fun eachItemOfThePersistentNotificationOpensItsFeature() {
        val host = AppHost.start()
        host.run("wait 1500")
        // The first item leads straight to a sound's own screen ("Clipper 1"), not to the sound
        // list.
        host.run("notification layout_button1")
        host.run("wait 1500")
        assertEquals("SoundDetailFragment", host.screen())
        val screen = host.describe()
        assertTrue(screen, screen.contains("\"Clipper 1\""))
        // A click is routed once: back reaches Home, and Home stays.
        host.run("back")
        host.run("wait 1000")
        assertEquals("HomeFragmentV2", host.screen())

        // The fourth item opens the insect list.
        host.run("notification layout_button4")
        host.run("wait 1500")
        assertEquals("BugInsectListFragment", host.screen())
        host.run("back")
        host.run("wait 1000")
        assertEquals("HomeFragmentV2", host.screen())
        // Labels are counted from 1, so label 3 is "Timer bomb". Tapping it shows that Home still
        // works after the trip through the notification.
        host.run("tap label 3")
        host.run("wait 500")
        assertEquals("TimerBombListFragment", host.screen())
    }

    @Test
    fun pushWithTitleAndBodyIsShownAndOpensTheApp() {
        val host = AppHost.start()
        host.run("wait 1500")
        // The user has left the app when the message comes.
        host.controller.pause().stop().destroy()
        val before = host.notifications().size
        // The title and body sent under gcm.n.title and gcm.n.body come back on the posted
        // notification as EXTRA_TITLE and EXTRA_TEXT.
        host.run("push gcm.n.e=1 gcm.n.title=New pranks gcm.n.body=Try the new sounds")
        val posted = host.notifications()
        assertEquals(before + 1, posted.size)
        val message = posted.last()
        assertEquals("New pranks", message.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Try the new sounds", message.extras.getString(Notification.EXTRA_TEXT))
        host.run("notification")
        host.run("wait 1500")
        assertEquals("HomeFragmentV2", host.screen())
    }

    @Test
    fun pushWithEmptyBodyOrNoNotificationShowsNothing() {
        val host = AppHost.start()
        host.run("wait 1500")
        val before = host.notifications().size
        // Three pushes post nothing: one with an empty body, one with no body at all, and one
        // carrying only a feature key with no notification fields.
        host.run("push gcm.n.e=1 gcm.n.title=New pranks gcm.n.body=")
        host.run("push gcm.n.e=1 gcm.n.title=New pranks")
        host.run("push feature=hair_clipper")
        assertEquals(before, host.notifications().size)
    }
}
