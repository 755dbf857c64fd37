package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

/**
 * The host's part of a run: starts MainActivity as Android would (the manifest's Application
 * first), takes a user's actions and reports what the screen shows. It holds no app logic.
 */
class AppHost private constructor(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()
    val log = StringBuilder()

    companion object {
        /** Starts the app from the launcher, or with the given intent. */
        fun start(intent: Intent? = null): AppHost {
            // Time passes only when an action lets it: drawing a frame does not move the clock.
            ShadowChoreographer.setPaused(true)
            // The device plays any sound source it is given: it reports each as one second long.
            ShadowMediaPlayer.setCreateListener { _, shadow ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT)
            }
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
            controller.setup()
            // One frame, so the first screen is laid out and drawn.
            return AppHost(controller).also { it.settle(20) }
        }
    }

    /** Lets time pass: the main looper runs what falls due, background work gets real time. */
    fun settle(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, 50L)
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun run(action: String) {
        val words = action.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> tap(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1)
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "back" -> activity.onBackPressedDispatcher.onBackPressed()
            "wait" -> settle(words[1].toLong())
            "shot" -> shot(File(words[1]))
            else -> throw IllegalArgumentException("unknown action: $action")
        }
        settle(100)
    }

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

    fun tap(idName: String, nth: Int = 1) {
        val view = find(idName, nth)
        check(view.performClick() || view.callOnClick()) { "$idName does not take a tap" }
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
        shadowOf(activity).peekNextStartedActivity()?.let { out.append("started: ").append(it).append('\n') }
        return out.toString()
    }
}
