// Reaches BottomSheetBehavior's package-private members, which an R8-merged copy of its settling
// runnable (ads.tasks.QueuedTaskRunnable kind 27) uses.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public final class BottomSheetInternals {
    private BottomSheetInternals() {
    }

    public static ViewDragHelper dragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
