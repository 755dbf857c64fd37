// Stand-in for Koin for Android's Fragment.getKoinScope() under a new name.
package scope

import androidx.fragment.app.Fragment
import app.queue.TaskHost

fun Fragment.getTaskHost(): TaskHost = hd.d_2.k(this)
