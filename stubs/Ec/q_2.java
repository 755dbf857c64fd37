// Stand-in for kotlin.text.StringsKt under its R8 name.
package Ec;

public final class q_2 {
    private q_2() {
    }

    /** String.replace(oldValue, newValue), case-sensitive. */
    public static String O(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean Q(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
