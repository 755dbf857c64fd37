// Stand-in for an AndroidX fragment internal under its R8 name (DefaultSpecialEffectsController): a is its container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class l {
    public final ViewGroup a;

    public l(ViewGroup container) {
        this.a = container;
    }
}
