// Stand-in for kotlinx.coroutines' top-level builders (CoroutineScope, async) under an R8 name,
// handing on to the real ones.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

object Builders {
    /** CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** scope.async(context, block); bit 1 of mask leaves the context at its default. */
    @JvmStatic
    fun <T> startAsync(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, mask: Int): Deferred<T> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** launch(scope, context, start, block), as Gc.G_2.v (start is CoroutineStart's ordinal). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: Int,
        block: Function2<*, *, *>, mask: Int
    ): kotlinx.coroutines.Job = Gc.G_2.v(scope, context, start, block, mask)
}
