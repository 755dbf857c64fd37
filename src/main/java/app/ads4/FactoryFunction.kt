/*
 * Builds sessions through one two-argument function type, with the variant number choosing what is
 * made: 0 gives an event session, any other value an impression session. The companion keeps one
 * shared instance for each variant.
 */
package app.ads4

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class FactoryFunction(
    arity: Int,
    val variant: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val callback = p1 as AdCallback
            val et = p2 as MessageSink
            EventSession(callback, et)
        }

        else -> {
            // These unchecked casts throw if the arguments are of other types, and the
            // dependency's fields feed the session constructor in order.
            val dependency = p1 as ImpressionDependency
            val container = p2 as ViewGroup
            ImpressionSession(
                dependency.appRequest,
                dependency.impressionConfig,
                dependency.impressionCallback,
                container,
                dependency.containerController,
                dependency.primaryController,
                dependency.secondaryController
            )
        }
    }

    companion object {
        val sessionFactory = FactoryFunction(2, 0)
        val impressionFactory = FactoryFunction(2, 1)
    }
}
