// Stand-in for Material's BottomSheetDialog under a new name: its cancel-on-touch-outside state.
package sheets;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelableInitialized;

    public SheetDialog(Context context) {
        super(context);
    }
}
