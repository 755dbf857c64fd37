// Stand-in for an internal class of the myTarget SDK: the base of a fullscreen ad presenter, which
// follows the lifecycle of the ad activity.
package ad.parser;

import android.content.Intent;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;

import java.lang.ref.WeakReference;

public abstract class AdPresenterBase {

    /** Told when the ad screen goes away. */
    public interface Listener {
        void onDismiss();
    }

    public final AdSessionType sessionType;
    public boolean shown;
    public boolean resumed;
    public WeakReference<MyTargetActivity> activityRef;
    public FrameLayout rootLayout;
    public Listener listener = () -> { };

    public AdPresenterBase(AdSessionType sessionType) {
        this.sessionType = sessionType;
    }

    public boolean isBackAllowed() {
        return true;
    }

    public void onActivityCreate(MyTargetActivity activity, Intent intent, FrameLayout rootLayout) {
        this.activityRef = new WeakReference<>(activity);
        this.rootLayout = rootLayout;
        this.shown = true;
    }

    public abstract void onActivityResume();

    public abstract void onActivityPause();

    public abstract void onActivityStop();

    public abstract void onActivityDestroy();
}
