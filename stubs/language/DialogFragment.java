// Stand-in for an internal class of the language picker library: its popup dialog.
package language;

import android.widget.PopupWindow;

public class DialogFragment {
    public PopupWindow popup;
    public Object selectedLanguage;

    public static void selectLanguage(DialogFragment fragment, Object language) {
        fragment.selectedLanguage = language;
    }
}
