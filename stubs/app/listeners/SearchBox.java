// Stand-in for a Material TextInputLayout end-icon delegate under a new name (clear-text icon).
package app.listeners;

import android.widget.EditText;

public class SearchBox {
    public EditText editText;
    private boolean iconVisible;

    public void refreshIconState() {
        setIconVisible(shouldShowIcon());
    }

    public boolean shouldShowIcon() {
        return editText != null && editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0;
    }

    public void setIconVisible(boolean visible) {
        iconVisible = visible;
    }
}
