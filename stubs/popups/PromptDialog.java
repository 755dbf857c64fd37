// Stand-in for a library's prompt dialog (shown by com.vungle.ads.l kind 24); it has no content
// here.
package popups;

import android.app.Activity;
import android.app.Dialog;

public class PromptDialog extends Dialog {
    public PromptDialog(Activity activity) {
        super(activity);
    }
}
