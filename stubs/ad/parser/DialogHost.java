// Stand-in for an internal class of an ad SDK: a screen that may show a dialog.
package ad.parser;

import android.app.Dialog;

public class DialogHost {
    public Dialog dialog;
}
