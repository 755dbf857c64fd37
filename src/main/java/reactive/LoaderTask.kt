package reactive

import app.startup.StartupLoader
import java.util.concurrent.Callable

/** Reads one of the remote config values; kind is StartupLoader's mode. */
class LoaderTask(val kind: Int) : Callable<Any?> {
    override fun call(): Any? = StartupLoader(kind).call()
}
