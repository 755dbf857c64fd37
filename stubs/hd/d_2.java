// Stand-in for Koin for Android's component extensions under their R8 names.
package hd;

import android.content.ComponentCallbacks;

import app.queue.TaskHost;

public final class d_2 {
    private d_2() {
    }

    /** ComponentCallbacks.getKoinScope(): the component's own scope, else the root scope. */
    public static TaskHost k(ComponentCallbacks component) {
        return new TaskHost(org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(component));
    }
}
