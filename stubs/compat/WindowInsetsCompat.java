// Stand-in for androidx.core's WindowInsetsCompat under a new name; wraps the real one.
package compat;

public class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
