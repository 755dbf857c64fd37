// Stand-in for kotlin.text's String.plus under a new name: a base address and a path joined.
package strings;

public final class StateHasher {
    private StateHasher() {
    }

    public static String join(String base, String path) {
        return base + path;
    }
}
