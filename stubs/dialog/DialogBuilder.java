// Stand-in for AppCompat's AlertDialog.Builder under a new name; the platform AlertDialog shows it.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public DialogInstance create() {
        return new DialogInstance(params);
    }
}
