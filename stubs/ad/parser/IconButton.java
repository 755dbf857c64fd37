// Stand-in for an internal class of the myTarget SDK: a button that shows a bitmap icon.
package ad.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageButton;

public final class IconButton extends ImageButton {
    public IconButton(Context context) {
        super(context);
        setBackgroundColor(0);
    }

    /** pressedState marks the icon as shown while pressed; the bitmap is shown either way. */
    public void setIcon(Bitmap icon, boolean pressedState) {
        setImageBitmap(icon);
    }
}
