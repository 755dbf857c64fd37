// Stand-in for an internal class of the myTarget SDK: a native ad's view state, the activity
// it shows in and its click handler.
package ad.parser;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class NativeAdHolder {
    public final Context context;
    public final WeakReference<Activity> activityRef;
    public NativeAd nativeAd;
    public AdActionHandler actionHandler;

    public NativeAdHolder(Context context, Activity activity) {
        this.context = context;
        this.activityRef = new WeakReference<>(activity);
    }
}
