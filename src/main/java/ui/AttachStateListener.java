/*
 * Acts once: on the first attach it unregisters itself and passes the view to
 * ViewCompat.onViewAttached. Detaching does nothing.
 */
package ui;

import android.view.View;

import java.util.WeakHashMap;

import compat.ViewCompat;
import compat.ViewTagStore;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removing itself first keeps later attaches of the same view from running it again.
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap tagMap = ViewTagStore.tagMap;
        ViewCompat.onViewAttached(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

    }
}
