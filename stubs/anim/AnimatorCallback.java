// Stand-in for an R8-merged animator listener (kind 8: the state-list animator's listener).
package anim;

import android.animation.AnimatorListenerAdapter;

public class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public AnimatorCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
