// Stand-in for Koin for Android's Scope.androidContext() under a new name.
package contexts;

import android.app.Application;

import app.queue.TaskHost;

public final class ScopeContext {
    private ScopeContext() {
    }

    /** The Application given to Koin at start (androidContext). */
    public static Application androidContext(TaskHost host) {
        return org.koin.android.ext.koin.ModuleExtKt.androidApplication(host.scope);
    }
}
