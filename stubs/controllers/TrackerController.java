// Stand-in for WorkManager's simple constraint controllers (merged, by kind: 0 battery charging,
// 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low). No work in this
// build asks for a constraint.
package controllers;

import trackers.ConstraintTracker;
import workmodel.WorkSpec;

public final class TrackerController<T> extends ConstraintController<T> {
    public final int kind;

    public TrackerController(ConstraintTracker<T> tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public TrackerController(ConstraintTracker<T> tracker) {
        this(tracker, 1);
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return false;
    }

    /** For the Boolean states, false (not charging, battery or storage low) holds work back. */
    @Override
    public boolean isConstrained(T state) {
        return !Boolean.TRUE.equals(state);
    }
}
