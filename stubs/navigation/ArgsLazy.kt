// Stand-in for androidx.navigation's NavArgsLazy under a new name; hands on to the real one.
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/** The destination's arguments, read through Args.fromBundle from the bundle the producer gives. */
class ArgsLazy<Args : NavArgs>(navArgsClass: KClass<Args>, argumentProducer: () -> Any?) : Lazy<Args> {
    private val delegate = NavArgsLazy(navArgsClass) { argumentProducer() as Bundle }

    override val value: Args
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
