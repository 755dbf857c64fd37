// Stand-in for an AndroidX fragment internal under its R8 name (SpecialEffectsController.Operation).
package androidx.fragment.app;

public class v0_2 {
}
