package host

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.koin.core.context.GlobalContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test starts the app as in a fresh process. Robolectric keeps static state from one test to
 * the next, so the Koin that the previous test's Application started is stopped before the next
 * Application starts its own.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        GlobalContext.stopKoin()
        freshProcessLifecycle()
        // A FileProvider keeps its paths once per process (static): the next test's data dir differs.
        (field(androidx.core.content.FileProvider::class.java, "sCache").get(null) as java.util.HashMap<*, *>).clear()
    }

    /**
     * androidx.startup and the process lifecycle live once per process: the new Application's
     * start-up provider initializes them again, and the process lifecycle counts only its
     * activities, with no observers yet.
     */
    private fun freshProcessLifecycle() {
        field(AppInitializer::class.java, "sInstance").set(null, null)
        (field(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "initialized")
            .get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        val owner = ProcessLifecycleOwner.get()
        val type = ProcessLifecycleOwner::class.java
        field(type, "startedCounter").setInt(owner, 0)
        field(type, "resumedCounter").setInt(owner, 0)
        field(type, "pauseSent").setBoolean(owner, true)
        field(type, "stopSent").setBoolean(owner, true)
        field(type, "registry").set(owner, LifecycleRegistry(owner))
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}
