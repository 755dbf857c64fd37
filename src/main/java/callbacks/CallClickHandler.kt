/*
 * Adapts a bound method reference to the no-argument function interface it implements.
 */
package callbacks

import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a no-argument method; kind 8 is SoundDetailFragment.onComplete. */
class CallClickHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), nb.a_2<Any?> {
    /**
     * The cast throws ClassCastException unless receiver is a SoundDetailFragment, and the result
     * is always Unit.
     */
    override fun invoke(): Any? {
        (receiver as SoundDetailFragment).onComplete()
        return Unit
    }
}
