/*
 * Image button that remembers the last visibility set through setVisibility, kept separate from
 * changes made internally with the user flag false.
 */
package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {

    /**
     * Reads 0, which equals View.VISIBLE, until the first user call.
     */
    public int userSetVisibility;

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    /**
     * Both paths change the real visibility, but only a true flag records it. After an internal
     * change, getUserSetVisibility can therefore differ from getVisibility.
     */
    public final void setVisibilityInternal(int visibility, boolean isUserSetVisibility) {
        super.setVisibility(visibility);
        if (isUserSetVisibility) {
            userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
