/*
 * Builds the same kind of ordinal table as FeatureOrdinalMap, but with FUNNY_SOUNDS 2 and
 * TASER_GUN 3. A switch must read the table whose numbering it was written against.
 */
package app.prank.feature;

import com.lanvetra.pranksounds.funnyjoke.data.model.Feature;

public abstract class FeatureOrdinalMapAlt {
    public static final int[] $SwitchMap$com$lanvetra$pranksounds$funnyjoke$data$model$Feature;

    static {
        // The table is sized by values().length so every ordinal indexes in range. Unlisted
        // constants read 0, which matches no numbered case.
        int[] ordinals = new int[Feature.values().length];
        try {
            ordinals[Feature.HAIR_CLIPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Feature.FUNNY_SOUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Feature.TASER_GUN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanvetra$pranksounds$funnyjoke$data$model$Feature = ordinals;
    }
}
