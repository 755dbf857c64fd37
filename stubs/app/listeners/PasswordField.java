// Stand-in for a Material TextInputLayout end-icon delegate under a new name (password toggle icon).
package app.listeners;

import android.widget.EditText;

public class PasswordField {
    public EditText editText;

    public void refreshIconState() {
    }
}
