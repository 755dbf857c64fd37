// Stand-in for a Material TextInputLayout end-icon delegate under a new name (dropdown menu icon): the toggle state of its popup.
package app.listeners;

public class RecordButtonHandler {
    public boolean editTextFocused;
    public boolean justToggled;
    public long lastToggleTime = Long.MAX_VALUE;
    private boolean checked;

    public void handleClick() {
        if (!justToggled) {
            setChecked(!checked);
        }
    }

    public void refreshIconState() {
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
