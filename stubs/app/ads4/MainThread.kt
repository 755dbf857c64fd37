// Stand-in for a Chartboost SDK helper (internal, under a new name): runs a block on the main
// thread, handing on to kotlinx.coroutines.
package app.ads4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postToMainThread(block: () -> Unit) = withContext(Dispatchers.Main) { block() }
