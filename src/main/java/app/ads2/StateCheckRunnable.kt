/*
 * Runs one check on owner: kind 0 closes it unless it is already closed, and any other kind
 * processes it unless it is busy.
 */
package app.ads2

class StateCheckRunnable(
    @JvmField val owner: AdRefresher,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> if (!owner.closed) owner.close()
            else -> if (!owner.busy) owner.process()
        }
    }
}
