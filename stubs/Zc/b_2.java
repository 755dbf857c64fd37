// Stand-in for OkHttp's internal helpers under their R8 name.
package Zc;

public final class b_2 {
    private b_2() {
    }

    /** isSensitiveHeader: headers whose values are not printed. */
    public static boolean p(String name) {
        return okhttp3.internal.Util.isSensitiveHeader(name);
    }

    /** format: String.format in Locale.US. */
    public static String h(String format, Object... args) {
        return okhttp3.internal.Util.format(format, args);
    }
}
