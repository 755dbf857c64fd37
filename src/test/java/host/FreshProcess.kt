package host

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
    }
}
