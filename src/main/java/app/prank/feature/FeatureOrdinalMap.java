/*
 * Builds a lookup table from each Feature constant's ordinal to a switch case number: HAIR_CLIPPER
 * 1, TASER_GUN 2, FUNNY_SOUNDS 3, and 0 for any other constant.
 */
package app.prank.feature;

import com.lanvetra.pranksounds.funnyjoke.data.model.Feature;

public abstract class FeatureOrdinalMap {
    public static final int[] $SwitchMap$com$lanvetra$pranksounds$funnyjoke$data$model$Feature;

    static {
        int[] ordinals = new int[Feature.values().length];
        // Each entry is guarded separately, so a constant missing from Feature at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            ordinals[Feature.HAIR_CLIPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Feature.TASER_GUN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Feature.FUNNY_SOUNDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanvetra$pranksounds$funnyjoke$data$model$Feature = ordinals;
    }
}
