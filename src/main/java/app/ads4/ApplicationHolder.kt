/*
 * Keeps the process-wide Application in a shared state object; isAttached reports true only after
 * attach has run.
 */
package app.ads4

import android.app.Application
import android.content.Context

public object ApplicationHolder {
    val appState: ApplicationState = ApplicationState(0)

    val isAttached: Boolean
        get() = appState.application != null

    fun attach(context: Context) {
        appState.application = context.applicationContext as Application
    }
}
