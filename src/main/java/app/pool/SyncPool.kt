/*
 * Wraps a BoundedPool so that acquire and release take the same lock, which makes the two calls
 * run one at a time.
 */
package app.pool

import pools.BoundedPool

class SyncPool(capacity: Int) : BoundedPool(capacity) {

    @JvmField
    val lock = Any()

    override fun release(instance: Any): Boolean =
        synchronized(lock) { super.release(instance) }

    override fun acquire(): Any? =
        synchronized(lock) { super.acquire() }
}
