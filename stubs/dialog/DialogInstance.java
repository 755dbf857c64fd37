// Stand-in for AppCompat's AlertDialog under a new name; the platform AlertDialog does the work.
package dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogInstance extends AlertDialog {
    public DialogInstance(DialogParams params) {
        super(params.context);
        setTitle(params.title);
        setMessage(params.message);
        if (params.positiveButtonText != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.neutralButtonText != null) {
            setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
        }
    }
}
