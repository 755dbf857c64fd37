// Stand-in for androidx.core's OnApplyWindowInsetsListener under a new name.
package compat;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
