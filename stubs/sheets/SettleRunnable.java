// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker under a new name: settles the
// sheet to its target state.
package sheets;

public class SettleRunnable {
    public final Object behavior;
    public int targetState;
    public boolean posted;

    public SettleRunnable(Object behavior) {
        this.behavior = behavior;
    }

    public void continueSettling(int targetState) {
        this.targetState = targetState;
    }
}
