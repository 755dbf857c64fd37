// Stand-in for Crashlytics' CommonUtils.getResourcesIdentifier under a new name: a resource id of
// the app by name, 0 when there is none.
package resids;

import android.content.Context;

public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static int identifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
