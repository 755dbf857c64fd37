// Stand-in for androidx.core's Preconditions.checkState.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    /** checkNotNull with a message: the argument, or a NullPointerException. */
    public static <T> T requireNonNull(T argument, String message) {
        return java.util.Objects.requireNonNull(argument, message);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
