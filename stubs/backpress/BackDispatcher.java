// Stand-in for androidx.activity's OnBackPressedDispatcher under a new name.
package backpress;

public class BackDispatcher {
}
