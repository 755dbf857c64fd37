/*
 * Keeps the views of the photo preview screen in final fields, which the constructor sets once.
 * The screen shows the edited picture in ivPreviewPhoto and wires the save and share actions to
 * the two text fields. getRoot returns the top layout to display.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.DoneButtonContainer;
import base.BindingBase;

/** Views of fragment_preview_bald_beard_face: the edited photo and its save and share buttons. */
public final class PreviewBinding implements BindingBase {
    public final ConstraintLayout root;
    public final LinearLayout banner;
    public final ImageView ivPreviewPhoto;
    /**
     * A DoneButtonContainer rather than a bare view. Its parts are reached through that object,
     * not through this binding.
     */
    public final DoneButtonContainer doneContainer;
    /** Saves the photo to the gallery. */
    public final TextView title;
    /** Shares the photo. */
    public final TextView subtitle;

    public PreviewBinding(ConstraintLayout root, LinearLayout banner, ImageView ivPreviewPhoto,
            DoneButtonContainer doneContainer, TextView title, TextView subtitle) {
        this.root = root;
        this.banner = banner;
        this.ivPreviewPhoto = ivPreviewPhoto;
        this.doneContainer = doneContainer;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
