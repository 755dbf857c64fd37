// Stand-in for kotlin.ResultKt (merged into this package by R8): a failed Result rethrows.
package android.support.v4.media.session;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
