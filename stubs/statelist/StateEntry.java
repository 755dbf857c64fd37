// Stand-in for a state-list animator's tuple (under a new name).
package statelist;

import android.animation.ValueAnimator;

public class StateEntry {
    public final int[] specs;
    public final ValueAnimator animator;

    public StateEntry(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
