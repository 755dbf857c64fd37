// Stand-in for library helpers under a new name: debug logging, and the Koin container of a
// component (hands on to Koin).
package support;

import android.util.Log;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.koin.java.KoinJavaComponent;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /** The Koin scope of an Android component; here the global container. */
    public static Container containerFor(Object component) {
        return new Container();
    }

    public static final class Container {
        /** Scope.get(clazz, qualifier, parameters). */
        public Object get(Object qualifier, Object parameters, KClass<?> clazz) {
            return KoinJavaComponent.get(JvmClassMappingKt.getJavaClass(clazz));
        }
    }
}
