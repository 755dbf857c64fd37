// Stand-in for a library's app-wide service holder, made once from an activity.
package core;

import android.app.Activity;
import android.content.Context;

public class AppServices {
    public static AppServices instance;

    public final Context context;

    public AppServices(Activity activity) {
        context = activity.getApplicationContext();
    }
}
