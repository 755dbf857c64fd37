/*
 * Wraps a one-argument function as a LiveData Observer that hands every changed value to that
 * function.
 */
package fragment.lifecycle

import androidx.lifecycle.Observer

class CallbackObserver(val kind: Int, val callback: Function1<Any?, *>)  : Observer<Any?> {

    override fun onChanged(value: Any?) { callback.invoke(value) }

    /**
     * Equality ignores kind, so two wrappers around one callback match.
     */
    override fun equals(obj: Any?): Boolean =
        obj is Observer<*> && obj is CallbackObserver && callback == obj.callback

    override fun hashCode(): Int = callback.hashCode()
}
