// Stand-in for an R8-merged utility class: the default SharedPreferences (where consent SDKs keep
// the IABTCF_* values) and CoroutineContext.plus.
package di.executors;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import kotlin.coroutines.CoroutineContext;

public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** first + second, as CoroutineContext.plus. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
