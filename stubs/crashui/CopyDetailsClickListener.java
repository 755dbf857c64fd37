// Stand-in for CustomActivityOnCrash's copy-details button listener under a new name: copies the
// error details to the clipboard.
package crashui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import ads.mediation.ActionClickListener;

public final class CopyDetailsClickListener implements DialogInterface.OnClickListener {
    public final ActionClickListener source;

    public CopyDetailsClickListener(ActionClickListener source) {
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This copies the text of the shown dialog's message view and never reads source; a
        // non-Dialog interface copies nothing.
        if (!(dialog instanceof android.app.Dialog)) return;
        android.app.Dialog shown = (android.app.Dialog) dialog;
        TextView message = shown.findViewById(android.R.id.message);
        ClipboardManager clipboard = (ClipboardManager) shown.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (message != null && clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Error information", message.getText()));
        }
    }
}
