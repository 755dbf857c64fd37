// Stand-in for a WorkManager internal under a new name (PackageManagerHelper): enables or disables an app component.
package utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class ComponentToggle {
    private ComponentToggle() {
    }

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, component.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            // The WorkManager helper logs this through its own Logger; this stub calls Log.d
            // directly.
            Log.d("WM-PackageManagerHelper", component.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
