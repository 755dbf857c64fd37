package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lanvetra.pranksounds.funnyjoke.ui.activity.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import slack.api.SlackWebApiServer

/**
 * The host's part of a run: starts MainActivity as Android would (the manifest's Application
 * first), takes a user's actions and reports what the screen shows. It holds no app logic.
 */
class AppHost private constructor(var controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()

    companion object {
        /** The device's media players, in the order the app made them. */
        val players: MutableList<MediaPlayer> = java.util.Collections.synchronizedList(ArrayList())

        private var providersStartedFor: android.app.Application? = null

        /** The Slack Web API's stand-in, on this machine. */
        val slack: SlackWebApiServer by lazy { SlackWebApiServer() }

        /**
         * The process starts the content providers of the app's manifest (androidx.startup among
         * them), once: Robolectric makes a provider only when a resolver first asks for it.
         */
        private fun startProviders() {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            if (providersStartedFor === app) return
            providersStartedFor = app
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            for (provider in info.providers.orEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(provider.name) as Class<android.content.ContentProvider>
                // With the manifest's own entry (a FileProvider needs its grantUriPermissions).
                Robolectric.buildContentProvider(type).create(provider)
            }
        }

        /** The device has a camera app that takes a photo for an app that asks (ACTION_IMAGE_CAPTURE). */
        private fun cameraApp() {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            val capture = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            if (app.packageManager.resolveActivity(capture, 0) != null) return
            shadowOf(app.packageManager).addResolveInfoForIntent(capture, android.content.pm.ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.camera"; name = "com.android.camera.Camera" }
            })
        }

        /** Starts the app from the launcher, or with the given intent. */
        fun start(intent: Intent? = null): AppHost = AppHost(launch(intent)).also { it.settle(20) }

        private fun launch(intent: Intent?): ActivityController<MainActivity> {
            // Time passes only when an action lets it: drawing a frame does not move the clock.
            ShadowChoreographer.setPaused(true)
            // The device plays any sound source it is given: it reports each as one second long.
            players.clear()
            ShadowMediaPlayer.setCreateListener { player, shadow ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT)
                players.add(player)
            }
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            startProviders()
            cameraApp()
            // The app's Slack client goes to the stand-in (of this test's class loader).
            System.setProperty("slack.api.url", slack.url())
            val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
            controller.setup()
            return controller
        }
    }

    /** Lets time pass: the main looper runs what falls due, background work gets real time. */
    fun settle(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, 50L)
            // Work on background threads (a list's diff, a database read) gets a moment of real time.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets time pass, a quarter second at a time, until [done] holds (at most ten seconds). */
    fun waitUntil(done: AppHost.() -> Boolean) {
        repeat(40) { if (done()) return; run("wait 250") }
        org.junit.Assert.assertTrue("waited in vain", done())
    }

    fun run(action: String) {
        val words = action.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> tap(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1)
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "back" -> back()
            "wait" -> settle(words[1].toLong())
            "choose" -> choose(words[1], words[2].toInt())
            "press" -> touch(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1, MotionEvent.ACTION_DOWN)
            "release" -> touch(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1, MotionEvent.ACTION_UP)
            "open" -> open(words[1])
            "scroll" -> scroll(words[1], words.getOrNull(2)?.toIntOrNull())
            "allow" -> answerPermissions(true)
            "deny" -> answerPermissions(false)
            "pick" -> pick(when (val what = words.getOrNull(1)) {
                null -> madeImage()
                "video" -> madeVideo(words.getOrNull(2)?.toLongOrNull() ?: 10_000L)
                else -> File(what)
            })
            "notification" -> tapNotification(words.getOrNull(1))
            "push" -> push(action.trim().substringAfter("push").trim())
            "shot" -> shot(File(words[1]))
            else -> throw IllegalArgumentException("unknown action: $action")
        }
        settle(100)
    }

    /**
     * Ends this activity and starts the app again, as the user's next start (or with the intent
     * that a tap started, e.g. on a notification): saved data stays.
     */
    fun restart(intent: Intent? = null): AppHost {
        controller.pause().stop().destroy()
        return start(intent)
    }

    /**
     * The user taps the app's notification in the shade: on the view with this id name in its own
     * layout (expanded, else collapsed), or with no id on the notification itself. When the tap
     * starts MainActivity, it comes up with that intent as on Android: a new one in place of the
     * running one for FLAG_ACTIVITY_CLEAR_TOP or when none runs, else the running one comes to the
     * front. Other started intents are seen as started activities.
     */
    fun tapNotification(idName: String? = null) {
        sendNotificationTap(idName)
        val started = shadowOf(activity).peekNextStartedActivity()
        if (started?.component?.className != MainActivity::class.java.name) return
        shadowOf(activity).nextStartedActivity
        val running = !activity.isFinishing && !activity.isDestroyed
        if (running && started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP == 0) return
        if (!activity.isDestroyed) controller.pause().stop().destroy()
        controller = launch(started)
    }

    private fun sendNotificationTap(idName: String?) {
        val shown = notifications()
        check(shown.isNotEmpty()) { "no notification is shown" }
        if (idName == null) {
            (shown.last().contentIntent ?: error("the notification opens nothing")).send()
            return
        }
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        require(id != 0) { "no view id named $idName" }
        for (notification in shown.reversed()) {
            val layout = notification.bigContentView ?: notification.contentView ?: continue
            val context = activity.applicationContext
            val view = layout.apply(context, android.widget.FrameLayout(context)).findViewById<View>(id) ?: continue
            check(view.performClick()) { "$idName in the notification does not take a tap" }
            return
        }
        error("no notification shows $idName")
    }

    /**
     * Firebase Cloud Messaging hands the app's messaging service a message with these data
     * ("key=value key=value ...", a value may hold spaces), as it delivers one to a running app.
     */
    fun push(data: String) {
        val message = com.google.firebase.messaging.RemoteMessage.Builder("app@fcm.googleapis.com")
        Regex("""(\S+)=(.*?)(?=\s+\S+=|$)""").findAll(data).forEach { message.addData(it.groupValues[1], it.groupValues[2].trim()) }
        Robolectric.buildService(com.veltelix.analytics.notification.VeltelixFirebaseMessagingService::class.java)
            .create().get().onMessageReceived(message.build())
    }

    /** The notifications shown, by the time they were (last) posted, newest last. */
    fun notifications(): List<android.app.Notification> =
        shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).activeNotifications
            .sortedBy { it.postTime }.map { it.notification }

    /**
     * Opens a destination of the app's navigation graph by its id name, through the app's own
     * navigation: for checking a screen that the app gives no way to.
     */
    fun open(idName: String) {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        require(id != 0) { "no destination id named $idName" }
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(id)
    }

    /** The class name of the visible screen (fragment). */
    fun screen(): String = visibleFragment()!!.javaClass.simpleName

    /** The text of the first shown view with this id name. */
    fun text(idName: String): String = (find(idName) as TextView).text.toString()

    /** Taps the first shown view with this id name whose text is [text] (an item of a list). */
    fun tapText(idName: String, text: String) {
        var n = 1
        while ((find(idName, n) as TextView).text.toString() != text) n++
        run("tap $idName $n")
    }

    /** Taps the list item with this text, and lets its screen open. */
    fun openItem(idName: String, text: String) {
        tapText(idName, text)
        run("wait 500")
    }

    /** Whether a view with this id name is shown. */
    fun shows(idName: String): Boolean = try { find(idName); true } catch (e: IllegalArgumentException) { false }

    /** The nth shown view with this id name, in the top window (a dialog over the activity). */
    fun find(idName: String, nth: Int = 1): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
            .takeIf { it != 0 } ?: activity.resources.getIdentifier(idName, "id", "android")
        require(id != 0) { "no view id named $idName" }
        val found = ArrayList<View>()
        for (root in roots().reversed()) collect(root) { it.id == id && it.isShown }.let { found.addAll(it) }
        require(found.size >= nth) { "no shown view $idName (#$nth)" }
        return found[nth - 1]
    }

    /** The system back: a shown dialog (a sheet) takes it first, else the activity. */
    fun back() {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.onBackPressed()
        else activity.onBackPressedDispatcher.onBackPressed()
    }

    fun tap(idName: String, nth: Int = 1) {
        var view: View? = find(idName, nth)
        // A finger on a view that takes no tap lands on the nearest parent that does.
        while (view != null && !view.isClickable && !view.hasOnClickListeners()) view = view.parent as? View
        // A switch or check box toggles on the tap itself, with or without a click listener.
        check(view != null && (view.performClick() || view is android.widget.Checkable || view.callOnClick())) { "$idName does not take a tap" }
    }

    /**
     * The user's answer to the app's last permission request (the system dialog): each permission
     * asked is granted or denied, and the answer goes back to the activity as Android hands it on.
     */
    fun answerPermissions(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission was asked")
        val app = shadowOf(activity.application)
        if (granted) app.grantPermissions(*request.requestedPermissions) else app.denyPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) {
            if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // The system's permission screen closes.
        if (shadowOf(activity).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            shadowOf(activity).nextStartedActivity
        }
        if (shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            shadowOf(activity).nextStartedActivityForResult
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    /** A swipe over a scrolling view (a list): by dy pixels, or by its own height. */
    fun scroll(idName: String, dy: Int? = null) {
        val view = find(idName)
        view.scrollBy(0, dy ?: view.height)
    }

    /** The user picks the item at this position (from 0) of a drop-down list (a spinner). */
    fun choose(idName: String, position: Int) {
        (find(idName) as android.widget.AdapterView<*>).setSelection(position)
    }

    /** The sources the device is playing now. */
    fun playing(): List<String> = synchronized(players) {
        players.filter { shadowOf(it).state == ShadowMediaPlayer.State.STARTED }.map { address(shadowOf(it).dataSource) }
    }

    /** A player's source as the app gave it (Robolectric keeps it in a private field). */
    private fun address(source: org.robolectric.shadows.util.DataSource): String =
        source.javaClass.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String

    /** Whether the device is vibrating now. */
    fun vibrating(): Boolean =
        shadowOf(activity.getSystemService(android.os.Vibrator::class.java)).isVibrating

    /** A finger going down on (press) or lifting from (release) the middle of the nth shown view. */
    fun touch(idName: String, nth: Int, action: Int) {
        val view = find(idName, nth)
        val now = android.os.SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * The user's choice in the picker that the app last started for a result (a gallery, a file
     * chooser): the file goes back as the picked item's address, as Android hands on the result.
     * A camera asked to write its photo to an address (EXTRA_OUTPUT) writes the file there instead.
     */
    fun pick(file: File) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no picker was started")
        // The picker closes.
        if (shadowOf(activity).peekNextStartedActivity()?.filterEquals(started.intent) == true) {
            shadowOf(activity).nextStartedActivity
        }
        @Suppress("DEPRECATION")
        val output = started.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
        if (output != null) {
            activity.contentResolver.openOutputStream(output)!!.use { it.write(file.readBytes()) }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
            return
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
    }

    /**
     * A video made for the run, as a file whose length (ms) the device's media decoder reports
     * (the decoder of this device reads no real video).
     */
    fun madeVideo(lengthMs: Long): File {
        val file = File(activity.cacheDir, "video-${System.nanoTime()}.mp4")
        file.writeBytes(ByteArray(1024))
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(activity, android.net.Uri.fromFile(file)),
            android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, lengthMs.toString())
        return file
    }

    /** A picture made for the run, as a PNG file: a yellow face with dark eyes on a blue ground. */
    fun madeImage(): File {
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        canvas.drawColor(0xFF3F7FD0.toInt())
        paint.color = 0xFFF2C94C.toInt()
        canvas.drawCircle(120f, 130f, 80f, paint)
        paint.color = 0xFF333333.toInt()
        canvas.drawCircle(92f, 115f, 10f, paint)
        canvas.drawCircle(148f, 115f, 10f, paint)
        val file = File(activity.cacheDir, "picked-${System.nanoTime()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun type(idName: String, text: String) {
        (find(idName) as EditText).setText(text)
    }

    fun shot(file: File) {
        val root = topRoot()
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))
        if (root !== activity.window.decorView) root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun roots(): List<View> {
        val list = arrayListOf<View>(activity.window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.let { list.add(it) }
        return list
    }

    private fun topRoot(): View = roots().last()

    private fun collect(view: View, test: (View) -> Boolean): List<View> {
        val out = ArrayList<View>()
        if (test(view)) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(collect(view.getChildAt(i), test))
        return out
    }

    /** The fragment shown in the navigation host, or the activity's last added one. */
    fun visibleFragment(): Fragment? {
        val fm = (activity as FragmentActivity).supportFragmentManager
        val host = fm.primaryNavigationFragment ?: fm.fragments.lastOrNull()
        val child = host?.childFragmentManager
        return child?.primaryNavigationFragment ?: child?.fragments?.lastOrNull { it.isVisible } ?: host
    }

    /** What a user would see: the activity, the fragment and each shown view with an id. */
    fun describe(): String {
        val out = StringBuilder()
        val current = activity
        out.append("activity: ").append(current.javaClass.simpleName)
            .append(if (current.isFinishing) " (finishing)" else "").append('\n')
        out.append("fragment: ").append(visibleFragment()?.javaClass?.simpleName ?: "-").append('\n')
        for (root in roots()) {
            for (view in collect(root) { it.isShown && it.id != View.NO_ID }) {
                val name = try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { continue }
                out.append("  ").append(name).append(" [").append(view.javaClass.simpleName).append(']')
                if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
                out.append('\n')
            }
        }
        ShadowToast.getTextOfLatestToast()?.let { out.append("toast: ").append(it).append('\n') }
        playing().forEach { out.append("playing: ").append(it).append('\n') }
        if (vibrating()) out.append("vibrating\n")
        for (notification in notifications()) {
            // Its title and text, or the texts of its own layout.
            val extras = notification.extras
            val texts = listOfNotNull(extras.getCharSequence(android.app.Notification.EXTRA_TITLE), extras.getCharSequence(android.app.Notification.EXTRA_TEXT))
                .ifEmpty {
                    val context = activity.applicationContext
                    val layout = notification.contentView?.apply(context, android.widget.FrameLayout(context))
                    layout?.let { collect(it) { v -> v is TextView && v.text.isNotEmpty() } }.orEmpty().map { (it as TextView).text }
                }
            out.append("notification: ").append(texts.joinToString(" / ") { "\"$it\"" }).append('\n')
        }
        shadowOf(activity).peekNextStartedActivity()?.let { out.append("started: ").append(it).append('\n') }
        return out.toString()
    }
}
