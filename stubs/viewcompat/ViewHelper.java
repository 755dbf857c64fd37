// Stand-in for ViewCompat's static state under a new name.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<Object, Object> viewCache = new WeakHashMap<>();

    private ViewHelper() {
    }
}
