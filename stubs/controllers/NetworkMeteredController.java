// Stand-in for WorkManager's NetworkMeteredController. No work in this build asks for it.
package controllers;

import trackers.ConstraintTracker;
import workmodel.WorkSpec;

public final class NetworkMeteredController extends ConstraintController<Object> {
    public NetworkMeteredController(ConstraintTracker<Object> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return false;
    }

    @Override
    public boolean isConstrained(Object state) {
        return state == null;
    }
}
