// Stand-in for an R8-merged class of static helpers (myTarget's debug log among them); each member
// says what it stands in for.
package util;

import logging.AdLogger;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** myTarget's debug log. */
    public static void log(String tag, String message) {
        AdLogger.log(tag, message);
    }

    /** myTarget's debug log. */
    public static void logDebug(String tag, String message) {
        AdLogger.debug(tag, message);
    }

    /** myTarget's error log. */
    public static void logError(String tag, String message) {
        AdLogger.error(tag, message);
    }

    /** kotlin.LazyKt.lazy, under its other R8 name. */
    public static <T> ab.m_2<T> lazyOf(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    /** kotlin.LazyKt.lazy: the value computed on first use, under a lock. */
    public static <T> ab.m_2<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new lang.LazyValue<>(initializer);
    }
}
