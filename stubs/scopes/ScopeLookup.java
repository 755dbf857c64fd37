// Stand-in for Koin for Android's getKoinScope() of a component under a new name.
package scopes;

import androidx.fragment.app.Fragment;

import app.queue.TaskHost;

public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static TaskHost scopeOf(Fragment fragment) {
        return hd.d_2.k(fragment);
    }
}
