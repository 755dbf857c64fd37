/*
 * Holds the views of a two-button confirmation layout, so a screen can wire the discard and
 * keep-editing buttons without looking them up. getRoot hands back the constraint root.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;

/** Views of dialog_discard: "Discard" and "Keep editing". kind is the R8-merged class's variant. */
public final class DiscardDialogBinding implements BindingBase {
    /**
     * Stored only; nothing in this class branches on it.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final Button discard;
    public final Button keepEditing;

    public DiscardDialogBinding(int kind, ConstraintLayout root, Button discard, Button keepEditing) {
        this.kind = kind;
        this.root = root;
        this.discard = discard;
        this.keepEditing = keepEditing;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
