// Stand-in for WorkManager's ConstraintController: decides whether one constraint holds work back.
package controllers;

import trackers.ConstraintTracker;
import workmodel.WorkSpec;

public abstract class ConstraintController<T> {
    public final ConstraintTracker<T> tracker;

    protected ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Whether the work asks for this constraint. */
    public abstract boolean hasConstraint(WorkSpec spec);

    /** Whether the device state keeps the constraint from being met. */
    public abstract boolean isConstrained(T state);
}
