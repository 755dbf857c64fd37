package host

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn test -Pstart -Dactions="..."` runs the app under Robolectric and takes the
 * actions (one a line, or separated by ';'; or @file to read them from a file), printing the
 * screen after the start and after each action.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val given = System.getProperty("actions").orEmpty()
        val text = if (given.startsWith("@")) File(given.substring(1)).readText() else given
        val actions = text.split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val host = AppHost.start()
        println("== start\n" + host.describe())
        for (action in actions) {
            host.run(action)
            println("== $action\n" + host.describe())
        }
    }
}
