/*
 * Runs the owner's pending action on completion or failure and then clears it, so a later call
 * from either listener finds null and does nothing.
 */
package app.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class TaskDoneListener(val owner: PendingTask) :
    OnCompleteListener<Any?>, OnFailureListener {

    override fun onComplete(task: Task<Any?>) {
        owner.action?.run()
        owner.action = null
    }

    override fun onFailure(e: Exception) {
        owner.action?.run()
        owner.action = null
    }
}
