// Stand-in for an internal class of the myTarget SDK: the video tracker of a banner. Nothing is
// sent in this build.
package ad.parser;

import android.content.Context;

import stats.StatHolder;

public class AdReporter {
    public final Context context;
    public final StatHolder statHolder;
    public boolean finished;

    public AdReporter(Context context, StatHolder statHolder) {
        this.context = context;
        this.statHolder = statHolder;
    }

    public void trackResume() {
    }

    public void trackPause() {
    }

    public boolean isFinished() {
        return finished;
    }
}
