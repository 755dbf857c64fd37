// Stand-in for an R8-merged class of static helpers; each member says what it stands in for.
package config;

import android.content.Context;

public final class ConfigEncoder {
    /** The app's running countdown of the sound screen's timer, if any. */
    public static android.os.CountDownTimer timer;

    private ConfigEncoder() {
    }

    /** Material's MaterialAttributes.resolveBoolean: a boolean theme attribute, or the default. */
    public static boolean getBoolean(Context context, boolean defaultValue, int attr) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
