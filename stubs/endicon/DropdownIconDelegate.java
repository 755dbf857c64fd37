// Stand-in for Material's DropdownMenuEndIconDelegate under a new name: the dropdown end icon follows
// whether the popup of its AutoCompleteTextView shows.
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView dropdownView;
    /** The popup state last seen. */
    public boolean wasPopupShowing;
    public boolean iconChecked;

    public void setIconChecked(boolean checked) {
        iconChecked = checked;
    }
}
