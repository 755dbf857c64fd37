package callbacks

import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a method of two ints; kind 2 is SoundDetailFragment.onError. */
class CallErrorHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), nb.c_2<Any?, Any?, Any?> {
    override fun invoke(what: Any?, extra: Any?): Any? {
        (receiver as SoundDetailFragment).onError(what as Int, extra as Int)
        return Unit
    }
}
