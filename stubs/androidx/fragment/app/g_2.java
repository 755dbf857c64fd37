// Stand-in for an AndroidX fragment internal under its R8 name (SpecialEffectsInfo): a() marks the effect complete.
package androidx.fragment.app;

public class g_2 {
    public boolean completed;

    public void a() {
        completed = true;
    }
}
