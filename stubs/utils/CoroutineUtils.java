// Stand-in for an R8-merged class of static helpers; each member says what it stands in for.
package utils;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** myTarget's debug log. */
    public static void log(String tag, String message) {
        Log.d(tag == null ? "myTarget" : tag, message);
    }

    /** Material's MaterialAttributes.resolveInteger: an integer theme attribute, or the default. */
    public static int getInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : defaultValue;
    }

    /** Kotlin's lazy(initializer): the value is made on first use, under a lock. */
    public static <T> kotlin.Lazy<T> lazyValue(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
