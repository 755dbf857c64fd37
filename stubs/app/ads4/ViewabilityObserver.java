// Stand-in for the Chartboost SDK's viewability observer (internal, under a new name).
package app.ads4;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;

public class ViewabilityObserver {
    public Job job;
    public final WeakReference<ViewTreeObserver> observerRef;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public View trackedView;

    public ViewabilityObserver(ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener preDrawListener, View trackedView) {
        this.observerRef = new WeakReference<>(observer);
        this.preDrawListener = preDrawListener;
        this.trackedView = trackedView;
    }
}
