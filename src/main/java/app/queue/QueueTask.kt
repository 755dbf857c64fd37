package app.queue

// kind 0 takes the next queued task, any other kind empties the queue
class QueueTask(
    val owner: TaskHost,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val queue = owner.queue
                // Returns null on an empty queue instead of letting removeFirst throw.
                if (queue.isEmpty()) null else queue.removeFirst()
            }
            else -> {
                owner.queue.clear()
                Unit
            }
        }
    }
}
