// Stand-in for Firebase Analytics' entry point under a new name: create().logger() is the app's
// FirebaseAnalytics instance (a service: nothing is sent).
package app.ads4;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class TrackerFactory {
    private final Context context;

    public TrackerFactory(Context context) {
        this.context = context;
    }

    public TrackerFactory create() {
        return this;
    }

    public FirebaseAnalytics logger() {
        return FirebaseAnalytics.getInstance(context);
    }
}
