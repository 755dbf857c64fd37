// Stand-in for an R8-merged class of static helpers from several libraries; each member says what
// it stands in for.
package com.mbridge.msdk.dycreator.baseview;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    /** FirebaseAnalytics.getInstance(context), with the null check the Kotlin caller made. */
    public static FirebaseAnalytics e(Context context, Object checked, String expression) {
        if (checked == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return FirebaseAnalytics.getInstance(context);
    }

    /** The element fromEnd places before the end of the list (1 is the last one). */
    public static Object f(int fromEnd, java.util.List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    /** Kotlin's null check of an unboxed enum (stored as ordinal + 1, 0 for null). */
    public static void q(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** A data class hashCode step: (hash of value + accumulated) * multiplier. */
    public static int c(long value, int accumulated, int multiplier) {
        return (Long.hashCode(value) + accumulated) * multiplier;
    }

    /** A data class toString tail: appends the last value and the closing char. */
    public static String k(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** What R8 left of a cast whose result was dropped: the value is taken and nothing is done. */
    public static void s(Object value) {
    }
}
