// Stand-in for an ad SDK's dialog handler; no ad dialog is shown here.
package popups;

public class AdDialogHandler {
    public void show() {
    }
}
