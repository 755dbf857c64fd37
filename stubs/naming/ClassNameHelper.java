// Stand-in for an SDK's class-name helper: a fresh holder for resolved names.
package naming;

import java.util.HashMap;

public final class ClassNameHelper {
    private ClassNameHelper() {
    }

    public static Object create() {
        return new HashMap<String, String>();
    }
}
