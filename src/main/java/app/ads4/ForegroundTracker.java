/*
 * Singleton that watches visibility changes and, on each hidden-to-visible transition, records a
 * new timestamp. Each registered ad session handle receives its own copy of that timestamp, but
 * only while listenersAttached is true; lastUpdate advances either way.
 */
package app.ads4;

import java.util.Collections;
import java.util.Date;

public final class ForegroundTracker implements VisibilityListener {
    public static final ForegroundTracker INSTANCE;
    public ScriptBridge config;
    public Date lastUpdate;
    public boolean listenersAttached;
    public EventDispatcher dispatcher;
    public boolean visible;

    static {
        EventDispatcher eventDispatcher = new EventDispatcher();
        ForegroundTracker foregroundTracker = new ForegroundTracker();
        foregroundTracker.config = new ScriptBridge();
        foregroundTracker.dispatcher = eventDispatcher;
        INSTANCE = foregroundTracker;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Only a false-to-true change notifies; repeated true calls or a change to hidden only
        // record the flag.
        if (!this.visible && visible) {
            notifyListeners();
        }
        this.visible = visible;
    }

    public final void notifyListeners() {
        Date copy;
        config.getClass();
        Date now = new Date();
        Date previous = this.lastUpdate;
        // Skips the update when the clock has not moved past the previous stamp, for example when
        // two calls fall in the same millisecond.
        if (previous == null || now.after(previous)) {
            this.lastUpdate = now;
            if (this.listenersAttached) {
                for (AdSessionRecord record : Collections.unmodifiableCollection(AdSessionRegistry.instance.sessions)) {
                    AdSessionHandle handle = record.handle;
                    Date last = this.lastUpdate;
                    if (last != null) {
                        // Each handle gets its own clone, so no handle can change the tracker's
                        // Date or another handle's copy.
                        copy = (Date) last.clone();
                    } else {
                        copy = null;
                    }
                    handle.setLastUpdate(copy);
                }
            }
        }
    }
}
