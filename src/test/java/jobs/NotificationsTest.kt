package jobs

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.ui.activity.MainActivity
import com.veltelix.analytics.notification.VeltelixFirebaseMessagingService
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private fun shown(): List<Notification> {
        val app = RuntimeEnvironment.getApplication()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    /** The text of the view with this id in the notification's own (collapsed) layout. */
    private fun text(notification: Notification, id: Int): String {
        val context = RuntimeEnvironment.getApplication()
        val view: View = notification.contentView.apply(context, FrameLayout(context))
        return view.findViewById<TextView>(id).text.toString()
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(VeltelixFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
        data.forEach { message.addData(it.first, it.second) }
        service.onMessageReceived(message.build())
    }

    @Test
    fun persistentNotificationIsPostedFromTheStart() {
        val host = AppHost.start()
        host.run("wait 1500")
        // Posted more than once as its data arrives, always under one id: one notification.
        val persistent = shown().single()
        assertEquals(R.drawable.ic_stat_name, persistent.smallIcon.resId)
        assertEquals("Time for a prank!", text(persistent, R.id.notification_title))
        assertEquals("Hair Clipper", text(persistent, R.id.button1_text))
        assertEquals("Bug Insects", text(persistent, R.id.button4_text))
    }

    @Test
    fun eachItemOfThePersistentNotificationOpensItsFeature() {
        val host = AppHost.start()
        host.run("wait 1500")
        host.run("notification layout_button1")
        val again = host.restart(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        again.run("wait 1500")
        assertEquals("SoundDetailFragment", again.screen())
        val screen = again.describe()
        assertTrue(screen, screen.contains("\"Clipper 1\""))

        again.run("notification layout_button4")
        val third = again.restart(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        third.run("wait 1500")
        assertEquals("BugInsectListFragment", third.screen())
    }

    @Test
    fun pushWithTitleAndBodyIsShownAndOpensTheApp() {
        val host = AppHost.start()
        host.run("wait 1500")
        val before = shown().size
        push("gcm.n.e" to "1", "gcm.n.title" to "New pranks", "gcm.n.body" to "Try the new sounds")
        val posted = shown()
        assertEquals(before + 1, posted.size)
        val message = posted.last()
        assertEquals("New pranks", message.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Try the new sounds", message.extras.getString(Notification.EXTRA_TEXT))
        host.run("notification")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun pushWithEmptyBodyOrNoNotificationShowsNothing() {
        push("gcm.n.e" to "1", "gcm.n.title" to "New pranks", "gcm.n.body" to "")
        push("gcm.n.e" to "1", "gcm.n.title" to "New pranks")
        push("feature" to "hair_clipper")
        assertTrue(shown().isEmpty())
    }
}
