// Reaches Material's Chip internals that an R8-merged lambda of the app calls by their R8 names:
// the chip's private internal checked-change listener, read by reflection.
package com.google.android.material.chip;

import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Field;

public final class ChipInternals {
    private ChipInternals() {
    }

    /** The listener the chip's group set, or null. */
    @SuppressWarnings("unchecked")
    public static MaterialCheckable.OnCheckedChangeListener<Chip> internalListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (MaterialCheckable.OnCheckedChangeListener<Chip>) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
