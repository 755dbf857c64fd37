// Stand-in for OkHttp's internal helpers under their R8 name.
package Zc;

import java.util.Locale;

public final class b_2 {
    private b_2() {
    }

    /** isSensitiveHeader: headers whose values are not printed. */
    public static boolean p(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    /** format: String.format in Locale.US. */
    public static String h(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
